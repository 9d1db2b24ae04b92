/*
 * A dialog fragment that inflates the add-interest sheet and binds its views by hand. It then
 * wires an interest list adapter, a progress indicator child fragment, a submit click handler and
 * several observers. onCreateView must run before onViewCreated, because onViewCreated reads
 * binding without checking it. Two coroutines wait until the fragment is started. One registers
 * closeClickListener on the shared locale LiveData; the other runs FetchInterestsJob.
 */
package app.interests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.binding.AddInterestBottomSheetBinding;
import app.booking.WindowInsetsHandler;
import app.challenge.TaggedFunction;
import app.clicks.ClickHandler;
import app.locale.ui.LocaleUpdateCallback;
import app.newevent.upload.FragmentLiveDataObserver;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment;
import scopes.LifecycleScopes;
import functions.Callback;
import base.BaseDialogFragment;

import java.util.ArrayList;

import util.NullChecks;

public final class AddInterestBottomSheetFragment extends BaseDialogFragment {
   public static final int DEFAULT_VALUE = 0;

   public ModalProgressIndicatorFragment progressIndicator;
  public UserInterestBottomSheetAdapter adapter;
  public final ArrayList pendingInterests = new ArrayList();
  public final ArrayList selectedInterests  = new ArrayList();
    /**
     * Created together with the fragment, so it already exists when InterestsObserverCoroutine
     * registers it as the locale observer.
     */
    public final LocaleUpdateCallback closeClickListener = new LocaleUpdateCallback(5,this);
  public Callback onDone;


  /**
   * Set in onCreateView. onViewCreated uses it with no null check.
   */
  public AddInterestBottomSheetBinding binding;

   @Override
   public final void onCreate(Bundle arg0) {
      super.onCreate(arg0);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.requireNonNullParameter(inflater, "inflater");


      // attachToRoot is false because the returned view is attached by the fragment machinery, not
      // here.
      View root = inflater.inflate(R.layout.add_interest_bottom_sheet, container, false);
      // id is updated before each lookup. When one lookup fails, the failure path below then names
      // exactly that view.
      int id = R.id.divider;

      // The divider is only checked for presence; it is not kept in the binding.
      View view = LifecycleScopes.findChildViewById(root, id);
      if (view != null) {
         id = R.id.interestList;

         RecyclerView monitor = (RecyclerView)LifecycleScopes.findChildViewById(root, id);
         if (monitor != null) {
            // The root itself is cast to ConstraintLayout and passed twice to the binding, once as
            // the root and once as its layout.
            ConstraintLayout layout = (ConstraintLayout)root;
            id = R.id.modalProgressIndicatorContainer;

            FragmentContainerView progressContainer = (FragmentContainerView)LifecycleScopes.findChildViewById(root, id);
            if (progressContainer != null) {
               id = R.id.safeBottomGuideline;
               // Like the divider, the guideline must exist but is not stored in the binding.
               Guideline safeBottomGuide = (Guideline)LifecycleScopes.findChildViewById(root, id);
               if (safeBottomGuide != null) {
                  id = R.id.submitBtn;

                  TextView joinCta = (TextView)LifecycleScopes.findChildViewById(root, id);
                  if (joinCta != null) {
                     id = R.id.title;
                     TextView titleView = (TextView)LifecycleScopes.findChildViewById(root, id);
                     if (titleView != null) {

                        this.binding = new AddInterestBottomSheetBinding(layout, monitor, layout, progressContainer, joinCta, titleView);

                        return layout;
                     }
                  }
               }
            }
         }
      }

      // This is reached only when a lookup returned null; the message names the missing resource,
      // e.g. "com.alvedex.sportsforall:id/title".
      String resourceName = root.getResources().getResourceName(id);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
       NullChecks.requireNonNullParameter(view, "view");
      // getAdapter reports an uninitialized adapter until this line has run, so nothing may call
      // it earlier.
      this.adapter = new UserInterestBottomSheetAdapter(this.requireContext());
      // Finds the progress indicator child hosted in the container. The result is null if no
      // fragment is there yet.
      this.progressIndicator = (ModalProgressIndicatorFragment)getChildFragmentManager().findFragmentById(R.id.modalProgressIndicatorContainer);
      LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new InterestsObserverCoroutine(this, null));
       this.binding.monitor.setAdapter(this.getAdapter());
      // Set after the adapter has been created, because getAdapter would fail before that point.
      this.getAdapter().arabicFontHolder = new WindowInsetsHandler(7, this);
     this.binding.joinCta.setOnClickListener((new ClickHandler(this, 11)));
      // The second coroutine that waits for the started state. It passes its own continuation
      // straight into FetchInterestsJob.run.
      LifecycleScopes.getLifecycleScope(this).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new FetchInterestsJob(this).run((kotlin.coroutines.Continuation) continuation));
      final BaseActivity activity = (BaseActivity)this.requireActivity();
      final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

      TaggedFunction localeUpdateCallback = new TaggedFunction(9);
       final FragmentLiveDataObserver observer = new FragmentLiveDataObserver(5, localeUpdateCallback);
       // Observing with the view lifecycle owner removes the observer when the view is destroyed,
       // so recreating the view does not stack registrations.
       activity.activityEvents.observe(viewLifecycleOwner, observer);

   }

   /**
    * Returns the adapter set in onViewCreated. If it is still null, it reports this through
    * throwUninitialized under the name userInterestBottomSheetAdapter.
    */
   public final UserInterestBottomSheetAdapter getAdapter() {
      UserInterestBottomSheetAdapter current = this.adapter;
      if (current == null) {
         NullChecks.throwUninitialized("userInterestBottomSheetAdapter");
      }

      return current;
   }
}
