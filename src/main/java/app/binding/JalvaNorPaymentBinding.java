/*
 * Serves two roles through twelve untyped Object fields named after the corners and edges of a
 * shape. The int constructor with variant 4 fills them with default Material shape parts, which
 * toShapeAppearanceModel casts back and hands to a ShapeAppearanceModel builder. The other
 * constructors fill the same fields with views from one of three layouts and record which in
 * layoutVariant (0, 1 or 2). inflate builds the variant-2 object from the payment layout, looking
 * up each required child in turn and failing on the first missing ID. In variant 2, fields such as
 * webView and backButton give the same objects under readable names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alvedex.progresswidget.CircularProgressView;
import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import bindings.CellCountryItemBinding;
import scopes.LifecycleScopes;

public final class JalvaNorPaymentBinding {
    /**
     * Set by every constructor: 0, 1 or 2 by the view constructors, or whatever int the caller
     * passes to the first one, where only 4 fills the shape fields.
     */
    public final int layoutVariant;

    /**
     * Typed Object, like the eleven fields below, because its content depends on layoutVariant: a
     * CornerTreatment in variant 4, a view in variants 0 to 2, and null for any other int given to
     * the first constructor.
     */
    public Object topLeftCorner;

    public Object topRightCorner;

    public Object bottomRightCorner;

    public Object bottomLeftCorner;

    /**
     * In variant 4 the four size fields start as AbsoluteCornerSize(0.0F), a zero size, so the
     * rounded corner treatments draw square corners until a size is replaced.
     */
    public Object topLeftSize;

    public Object topRightSize;

    public Object bottomRightSize;

    public Object bottomLeftSize;

    /**
     * In variant 4 the four edge fields are plain EdgeTreatment instances, which draw straight
     * edges.
     */
    public Object topEdge;

    public Object rightEdge;

    public Object bottomEdge;

    public Object leftEdge;

    /** Variant 2's views under the names the payment screens read them by; root also variant 0's (ConstraintLayoutHolder's). */
    public Object root, coordinatorLayout, backButton, backIcon, imageSourceDialog, loadingOverlay, webView, titleText;

    /**
     * Variant 4 starts out with default shape parts; any other variant leaves the fields empty.
     */
    public JalvaNorPaymentBinding(int layoutVariant) {
        this.layoutVariant = layoutVariant;
        // Any value but 4 leaves all twelve fields null. For example, new
        // JalvaNorPaymentBinding(3) has a null topLeftCorner and a null leftEdge.
        if (layoutVariant != 4) {
            return;
        }
        // Each corner and edge gets its own new instance, so a caller can replace one field
        // without touching the others.
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftSize = new AbsoluteCornerSize(0.0F);
        this.topRightSize = new AbsoluteCornerSize(0.0F);
        this.bottomRightSize = new AbsoluteCornerSize(0.0F);
        this.bottomLeftSize = new AbsoluteCornerSize(0.0F);
        this.topEdge = new EdgeTreatment();
        this.rightEdge = new EdgeTreatment();
        this.bottomEdge = new EdgeTreatment();
        this.leftEdge = new EdgeTreatment();
    }

    /**
     * Called by inflate. Stores the twelve arguments in the shape-named fields in a fixed mapping,
     * for example webViewJalvaNor in leftEdge and backButton in rightEdge, and again under
     * readable names, so both routes reach the same objects. imageSourceDialog is a
     * CellCountryItemBinding rather than a view and sits in both topLeftSize and
     * imageSourceDialog.
     */
    public JalvaNorPaymentBinding(CoordinatorLayout rootView, AppBarImageView appBarTextureImage,
            ImageView backButton, FrameLayout flvAboutUsLoadingModal, FrameLayout flvLoading,
            CellCountryItemBinding imageSourceDialog, FrameLayout imageSourceDialogContainer,
            AppCompatTextView lblLoadingPercentage, ProgressBar progressBar,
            Guideline safeTopGuideline, AppCompatTextView tvJalvaNorTitle, WebView webViewJalvaNor) {
        this.layoutVariant = 2;
        this.topLeftCorner = rootView;
        this.topRightCorner = appBarTextureImage;
        this.rightEdge = backButton;
        this.bottomRightCorner = flvAboutUsLoadingModal;
        this.bottomLeftCorner = flvLoading;
        this.topLeftSize = imageSourceDialog;
        this.topRightSize = imageSourceDialogContainer;
        this.bottomRightSize = lblLoadingPercentage;
        this.bottomLeftSize = progressBar;
        this.topEdge = safeTopGuideline;
        this.bottomEdge = tvJalvaNorTitle;
        this.leftEdge = webViewJalvaNor;
        // Chained assignments: root and coordinatorLayout both get rootView here, and on the next
        // line backButton and backIcon both get the back button.
        this.root = this.coordinatorLayout = rootView;
        this.backButton = this.backIcon = backButton;
        this.imageSourceDialog = imageSourceDialog;
        this.loadingOverlay = flvAboutUsLoadingModal;
        this.webView = webViewJalvaNor;
        this.titleText = tvJalvaNorTitle;
    }

    /**
     * Stores a ConstraintLayout root and eleven message views, with the Barrier in leftEdge. Of
     * the readable names only root is set, so coordinatorLayout, webView and the others stay null
     * in this variant.
     */
    public JalvaNorPaymentBinding(ConstraintLayout rootView, TextView requestAdvertLabel,
            ImageView newMessageImage, Barrier messageContainer, TextView adMessageMsg,
            TextView suggestionMessageLabel, ImageView suggestionMessageImage, TextView suggestionsMessageMsg,
            TextView privateMessageMsg, TextView requestPrivateMessageLabel, TextView userNameLabel,
            TextView timestampLabel) {
        this.layoutVariant = 0;
        this.topLeftCorner = this.root = rootView;
        this.topRightCorner = requestAdvertLabel;
        this.rightEdge = newMessageImage;
        this.leftEdge = messageContainer;
        this.bottomRightCorner = adMessageMsg;
        this.bottomLeftCorner = suggestionMessageLabel;
        this.bottomEdge = suggestionMessageImage;
        this.topLeftSize = suggestionsMessageMsg;
        this.topRightSize = privateMessageMsg;
        this.bottomRightSize = requestPrivateMessageLabel;
        this.bottomLeftSize = userNameLabel;
        this.topEdge = timestampLabel;
    }

    /**
     * Sets only the twelve shape-named fields, leaving every readable name, root included, null.
     * Three of the stored views are CircularProgressViews.
     */
    public JalvaNorPaymentBinding(ConstraintLayout rootView, CardView rootLayout, AppCompatImageView AdInteractionsIcon,
            CircularProgressView Ad_InteractionLikeIcon, AppCompatTextView Ad_interactionsLikesLabel, AppCompatTextView Ad_InteractionsViewsLabel,
            CircularProgressView Ad_InteractionsViewsIcon, AppCompatImageView AdInteractionsWholeSepIcon, CircularProgressView AdInteractionsCommentIcon,
            AppCompatTextView Ad_SingleCommentsLabel, AppCompatTextView Ad_InteractionsCommentsLabel, AppCompatImageView Ad_InteractionLabel) {
        this.layoutVariant = 1;
        this.topLeftCorner = rootView;
        this.topRightCorner = rootLayout;
        this.bottomRightCorner = AdInteractionsIcon;
        this.bottomLeftCorner = Ad_InteractionLikeIcon;
        this.topLeftSize = Ad_interactionsLikesLabel;
        this.topRightSize = Ad_InteractionsViewsLabel;
        this.bottomRightSize = Ad_InteractionsViewsIcon;
        this.bottomLeftSize = AdInteractionsWholeSepIcon;
        this.topEdge = AdInteractionsCommentIcon;
        this.rightEdge = Ad_SingleCommentsLabel;
        this.bottomEdge = Ad_InteractionsCommentsLabel;
        this.leftEdge = Ad_InteractionLabel;
    }

    /**
     * Only rounded and cut corner treatments get past the type check; anything else returns at once.
     */
    public static void checkCornerTreatment(CornerTreatment cornerTreatment) {
        CornerTreatment matched;
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            matched = (RoundedCornerTreatment) cornerTreatment;
        } else {
            // A null argument fails both instanceof tests, so it also returns here.
            if (!(cornerTreatment instanceof CutCornerTreatment)) {
                return;
            }
            matched = (CutCornerTreatment) cornerTreatment;
        }
        // matched is non-null at this point because instanceof is false for null, so this call
        // cannot throw.
        matched.getClass();
    }

    /**
     * Inflates the payment layout with attachToRoot false, so the caller must add the returned
     * root to a parent itself. The root is cast to CoordinatorLayout, so the layout's top element
     * must be one.
     */
    public static JalvaNorPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_venue_booking_payment, parent, false);
        // Holds the ID currently being looked up, so when a lookup returns null the exception
        // below names that one view.
        int id;
        // Labelled block: any failed lookup drops out of the nested ifs to the break, and only a
        // full set of views reaches the return.
        missingId: {
            id = R.id.appbarTextureImage;
            AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(root, R.id.appbarTextureImage);
            if (appbarTextureImage != null) {
                id = R.id.backButton;
                ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(root, R.id.backButton);
                if (backButton != null) {
                    id = R.id.flv_about_us_loading_modal;
                    FrameLayout flvAboutUsLoadingModal = (FrameLayout) LifecycleScopes.findChildViewById(root, R.id.flv_about_us_loading_modal);
                    if (flvAboutUsLoadingModal != null) {
                        id = R.id.flv_loading;
                        FrameLayout flvLoading = (FrameLayout) LifecycleScopes.findChildViewById(root, R.id.flv_loading);
                        if (flvLoading != null) {
                            id = R.id.image_source_dialog;
                            View imageSourceDialog = LifecycleScopes.findChildViewById(root, R.id.image_source_dialog);
                            if (imageSourceDialog != null) {
                                // The included dialog view is wrapped in its own binding before
                                // the next lookup; the constructor stores that binding, not the
                                // raw view.
                                var imageSourceDialogBinding = CellCountryItemBinding.bind(imageSourceDialog);
                                id = R.id.image_source_dialog_container;
                                FrameLayout imageSourceDialogContainer = (FrameLayout) LifecycleScopes.findChildViewById(root, R.id.image_source_dialog_container);
                                if (imageSourceDialogContainer != null) {
                                    id = R.id.lblLoadingPercentage;
                                    AppCompatTextView lblLoadingPercentage = (AppCompatTextView) LifecycleScopes.findChildViewById(root, R.id.lblLoadingPercentage);
                                    if (lblLoadingPercentage != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) LifecycleScopes.findChildViewById(root, R.id.progressBar);
                                        if (progressBar != null) {
                                            id = R.id.safeTopGuideline;
                                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(root, R.id.safeTopGuideline);
                                            if (safeTopGuideline != null) {
                                                id = R.id.tv_venue_booking_title;
                                                AppCompatTextView tvJalvaNorTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(root, R.id.tv_venue_booking_title);
                                                if (tvJalvaNorTitle != null) {
                                                    id = R.id.webViewJalvaNor;
                                                    WebView webViewJalvaNor = (WebView) LifecycleScopes.findChildViewById(root, R.id.webViewJalvaNor);
                                                    if (webViewJalvaNor != null) {
                                                        // Reached only when all eleven child lookups
                                                        // succeeded; the cast of root throws if the layout's
                                                        // top element is not a CoordinatorLayout.
                                                        return new JalvaNorPaymentBinding((CoordinatorLayout) root,
                                                                appbarTextureImage, backButton, flvAboutUsLoadingModal, flvLoading,
                                                                imageSourceDialogBinding, imageSourceDialogContainer, lblLoadingPercentage,
                                                                progressBar, safeTopGuideline, tvJalvaNorTitle, webViewJalvaNor);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; leaving the block falls through to the
            // throw.
            break missingId;
        }
        // The message carries the full resource name, e.g. "Missing required view with ID:
        // com.alvedex.sportsforall:id/flv_loading".
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Casts each field back to its shape type and builds a new model on every call, so later field
     * changes affect only later calls. This fits variant 4 only: in variants 0, 1 and 2 the fields
     * hold views, and the first cast throws ClassCastException.
     */
    public final ShapeAppearanceModel toShapeAppearanceModel() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner((CornerTreatment) topLeftCorner)
                .setTopRightCorner((CornerTreatment) topRightCorner)
                .setBottomRightCorner((CornerTreatment) bottomRightCorner)
                .setBottomLeftCorner((CornerTreatment) bottomLeftCorner)
                .setTopLeftCornerSize((CornerSize) topLeftSize)
                .setTopRightCornerSize((CornerSize) topRightSize)
                .setBottomRightCornerSize((CornerSize) bottomRightSize)
                .setBottomLeftCornerSize((CornerSize) bottomLeftSize)
                .setTopEdge((EdgeTreatment) topEdge)
                .setRightEdge((EdgeTreatment) rightEdge)
                .setBottomEdge((EdgeTreatment) bottomEdge)
                .setLeftEdge((EdgeTreatment) leftEdge)
                .build();
    }
}
