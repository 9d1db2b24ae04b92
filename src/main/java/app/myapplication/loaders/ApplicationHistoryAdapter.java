/*
 * Binds a list of application history records into RecyclerView cells, each showing an application
 * id, a status label, a license type and a last-updated date. onCreateViewHolder inflates the cell
 * layout, looks up its child views and wraps them in a binding held by an
 * ApplicationHistoryViewHolder. onBindViewHolder then fills that binding from the record at the
 * given position. Every bind reads the shared AppConfig.language to pick direction, localized
 * resources and typefaces, so a language change shows on cells as they are rebound.
 */
package app.myapplication.loaders;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventBookingOtpSuccessBinding;
import app.click.DispatchClickListener;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.my_application.model.ApplicationHistoryModel;

import core.AppConfig;

import f.HashUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import locale.LocaleUtils;

import scopes.LifecycleScopes;

import v1.RecyclerAdapter;

import typefaces.TypefaceHelper;

public final class ApplicationHistoryAdapter extends RecyclerAdapter {
   /**
    * Elements are cast to ApplicationHistoryModel when bound; null means no items, since
    * getItemCount then returns 0.
    */
   public List applications;
   public Function1 clickListener;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder returns only ApplicationHistoryViewHolder
      // instances.
      ApplicationHistoryViewHolder vh = (ApplicationHistoryViewHolder)holder;
      List applications = this.applications;
      // A null list, or a null element at this position, leaves the holder untouched, so its views
      // keep whatever an earlier bind put there.
      if (applications != null) {
         ApplicationHistoryModel item = (ApplicationHistoryModel)applications.get(position);
         if (item != null) {
            // Direction, resources and typefaces all come from the same language value, so layout,
            // text and labels switch together when the language changes.
            int layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.language);
            int textDirection = LocaleUtils.getTextDirection(AppConfig.language);
            Resources resources = LocaleUtils.getResources(AppConfig.language);
            EventBookingOtpSuccessBinding binding = vh.binding;
            binding.getRoot().setLayoutDirection(layoutDirection);
            TextView applicationIdText = binding.applicationIdText;
            applicationIdText.setText(item.getApplicationId());
            applicationIdText.setTextDirection(textDirection);
            applicationIdText.setTypeface(TypefaceHelper.primaryTypeface(AppConfig.language));
            String statusMessage = item.getStatusMessage();
            TextView statusButton = binding.tvStatusButton;
            statusButton.setText(statusMessage);
            statusButton.setTextDirection(textDirection);
            statusButton.setTypeface(TypefaceHelper.primaryTypeface(AppConfig.language));
            TextView applicationIdTitle = binding.applicationIdTitle;
            applicationIdTitle.setText(resources.getString(R.string.application_Id_title));
            applicationIdTitle.setTextDirection(textDirection);
            applicationIdTitle.setTypeface(TypefaceHelper.primaryTypeface(AppConfig.language));
            TextView updatedTimeText = binding.updatedTimeText;
            // The builder holds the localized prefix plus a space, and the date is appended after
            // the try so the prefix appears whether or not parsing succeeds.
            StringBuilder builder = new StringBuilder().append(resources.getString(R.string.last_updated_on))
                  .append(' ');
            String lastUpdatedAt = item.getLastUpdatedAt();
            ApplicationHistoryAdapter adapter = vh.adapter;
            // Reformat the date for display; on failure the raw value is shown
            try {
               // Example, in an English default locale: "05-03-2024 4:30 PM" parses as 5 March
               // 2024 16:30 and is shown as "05 March 2024", dropping the time. A null or
               // differently shaped value, such as "2024-03-05", throws and is caught below.
               lastUpdatedAt = LocalDateTime.parse(lastUpdatedAt, DateTimeFormatter.ofPattern("dd-MM-yyyy h:mm a"))
                     .format(DateTimeFormatter.ofPattern("dd MMMM yyyy"));
            } catch (Exception e) {
               Log.d("ApplicationHistoryAdapter", "formatDateFromData:" + e.getLocalizedMessage() + " ");
            }
            updatedTimeText.setText(builder.append(lastUpdatedAt).toString());
            updatedTimeText.setTextDirection(textDirection);
            updatedTimeText.setTypeface(TypefaceHelper.secondaryTypeface(AppConfig.language));
            TextView applicationTypeText = binding.tvLicenseTypeValue;
            // Type 1 maps to the renewal text; every other value, including 0, maps to the
            // new-license text.
            applicationTypeText.setText(resources.getString(item.getApplicationType() == 1 ? R.string.license_renewal_text
                  : R.string.new_license_text));
            applicationTypeText.setTextDirection(textDirection);
            applicationTypeText.setTypeface(TypefaceHelper.secondaryTypeface(AppConfig.language));
            TextView statusView;
            int colorRes;
            // Status ids 1, 2, 3 and 7 get the approved outline in green; 4, 6 and 8 get the
            // rejected outline; 0 gets the pending outline in the accent color. Any other id, such
            // as 5, sets neither background nor text color.
            if (item.getStatusId() != 2 && item.getStatusId() != 1 && item.getStatusId() != 3
                  && item.getStatusId() != 7) {
               if (item.getStatusId() != 4 && item.getStatusId() != 6 && item.getStatusId() != 8) {
                  if (item.getStatusId() == 0) {
                     binding.tvStatusButton.setBackgroundResource(R.drawable.stroke_application_pending);
                     statusView = binding.tvStatusButton;
                     colorRes = R.color.accent;
                     statusView.setTextColor(LocaleUtils.getColor(colorRes));
                  }
               } else {
                  binding.tvStatusButton.setBackgroundResource(R.drawable.stroke_application_rejected);
                  statusView = binding.tvStatusButton;
                  colorRes = R.color.dash_board_item_text_color1;
                  statusView.setTextColor(LocaleUtils.getColor(colorRes));
               }
            } else {
               binding.tvStatusButton.setBackgroundResource(R.drawable.stroke_application_approved);
               statusView = binding.tvStatusButton;
               colorRes = R.color.apple_green;
               statusView.setTextColor(LocaleUtils.getColor(colorRes));
            }
            // The listener is built from kind code 6, the holder's adapter and the bound record.
            // It is set again on each bind, so a recycled cell reports its current record.
            binding.getRoot().setOnClickListener(new DispatchClickListener(6, adapter, item));
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
      // RecyclerView adds item views to the parent itself, so the cell must not be attached during
      // inflation.
      View root = HashUtils.inflate(parent, "parent", R.layout.cell_application_history, parent, false);



      // id always holds the view id being looked up. When a lookup returns null, control falls out
      // of the nested checks with id naming the first missing view.
      int id = R.id.applicationIdText;
      TextView applicationIdText = (TextView) LifecycleScopes.findChildViewById(root, R.id.applicationIdText);
      if (applicationIdText != null) {
         id = R.id.applicationIdTitle;
         TextView applicationIdTitle = (TextView) LifecycleScopes.findChildViewById(root, R.id.applicationIdTitle);
         if (applicationIdTitle != null) {
            id = R.id.applicationStatusButton;
            TextView tvStatusButton = (TextView)LifecycleScopes.findChildViewById(root, R.id.applicationStatusButton);
            if (tvStatusButton != null) {
               id = R.id.applicationTypeText;
               TextView tvLicenseTypeValue = (TextView)LifecycleScopes.findChildViewById(root, R.id.applicationTypeText);
               if (tvLicenseTypeValue != null) {
                  id = R.id.arrowImage;
                  AppCompatImageView imageView = (AppCompatImageView)LifecycleScopes.findChildViewById(root, R.id.arrowImage);
                  if (imageView != null) {
                     id = R.id.licenseDetailsDivider;
                     View divider = LifecycleScopes.findChildViewById(root, R.id.licenseDetailsDivider);
                     if (divider != null) {
                        id = R.id.timerImage;
                        AppCompatImageView tvReservedTimer = (AppCompatImageView)LifecycleScopes.findChildViewById(root, R.id.timerImage);
                        if (tvReservedTimer != null) {
                           id = R.id.updatedTimeText;
                           TextView updatedTimeText = (TextView) LifecycleScopes.findChildViewById(root, R.id.updatedTimeText);
                           if (updatedTimeText != null) {
                              // The root view must be a ConstraintLayout, otherwise this cast
                              // throws ClassCastException.
                              EventBookingOtpSuccessBinding binding = new EventBookingOtpSuccessBinding((ConstraintLayout)root, applicationIdText, applicationIdTitle, tvStatusButton, tvLicenseTypeValue, imageView, divider, tvReservedTimer, updatedTimeText);
                              return new ApplicationHistoryViewHolder(this, binding);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if every view before arrowImage exists but arrowImage does not, id still equals
      // R.id.arrowImage, and the message names that resource in the package:id/arrowImage form.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }


   @Override
   public int getItemCount() {
       List applications = this.applications;
      return applications != null ? applications.size() : 0;

   }

}
