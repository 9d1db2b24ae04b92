/*
 * Handles clicks on the contact screen by reading fields of the fragment's ItemEditBinding.
 * Depending on the branch, it validates the form and launches submission on the fragment's
 * lifecycle scope, builds a WhatsApp or mailto intent from displayed text, navigates up, or opens
 * the map with stored coordinates. Each branch that uses the binding reads it again and throws
 * UninitializedPropertyAccessException when it is null. The external-app and map branches return
 * silently when their source text is empty or null.
 */
package app.contactus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import app.binding.ItemEditBinding;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.contact.FragmentContactUs;


import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves several buttons on the contact screen, and action picks the branch. 0
 * checks and sends the form, 1 opens WhatsApp, 2 opens an email chooser, 3 calls navigateUp() on
 * NavHostFragment.findNavController(contactUs), and any other value opens the map.
 */
public final class ContactUsClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentContactUs fragment;

    public ContactUsClickListener(FragmentContactUs fragmentContactUs, int i) {
        this.action = i;
        this.fragment = fragmentContactUs;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                FragmentContactUs contactUs = this.fragment;
                int i = FragmentContactUs.requestCode;
                Intrinsics.checkNotNullParameter(contactUs, "this$0");
                ItemEditBinding itemEditBinding = contactUs.binding;
                if (itemEditBinding != null) {
                    // noteInput is checked first and nameInput second. The first empty field shows
                    // its toast and stops the click, so a click shows at most one toast.
                    CharSequence text = ((EditText) itemEditBinding.noteInput).getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    if (text.length() == 0) {
                        Toast.makeText(contactUs.requireContext(), contactUs.getResources().getString(R.string.name_field_empty), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ItemEditBinding itemEditBinding2 = contactUs.binding;
                    if (itemEditBinding2 != null) {
                        CharSequence text2 = itemEditBinding2.nameInput.getText();
                        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                        if (text2.length() != 0) {
                            // launchWhenStarted holds the submission until the fragment's
                            // lifecycle is at least STARTED. Only the continuation is passed on to
                            // ContactFormSubmitter.
                            scopes.LifecycleScopes.lifecycleScope(contactUs).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ContactFormSubmitter(contactUs).submit((kotlin.coroutines.Continuation) continuation));
                            return;
                        } else {
                            Toast.makeText(contactUs.requireContext(), contactUs.getResources().getString(R.string.message_field_empty), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                FragmentContactUs contactUs = this.fragment;
                int i2 = FragmentContactUs.requestCode;
                Intrinsics.checkNotNullParameter(contactUs, "this$0");
                ItemEditBinding itemEditBinding3 = contactUs.binding;
                if (itemEditBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (itemEditBinding3.summaryView.getText().toString().length() > 0) {
                    StringBuilder sb = new StringBuilder("https://api.whatsapp.com/send?phone=");
                    ItemEditBinding itemEditBinding4 = contactUs.binding;
                    if (itemEditBinding4 != null) {
                        // Surrounding whitespace is trimmed, so " 123 " becomes phone=123.
                        sb.append(kotlin.text.StringsKt.trim((CharSequence) itemEditBinding4.summaryView.getText().toString()).toString());
                        String sb2 = sb.toString();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(sb2));
                        // startActivity throws ActivityNotFoundException when no app handles the
                        // URL, and nothing in this branch catches it.
                        contactUs.startActivity(intent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
            }
            case 2: {
                FragmentContactUs contactUs = this.fragment;
                int i3 = FragmentContactUs.requestCode;
                Intrinsics.checkNotNullParameter(contactUs, "this$0");
                ItemEditBinding itemEditBinding5 = contactUs.binding;
                if (itemEditBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (itemEditBinding5.hintView.getText().toString().length() > 0) {
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    StringBuilder sb3 = new StringBuilder("mailto:");
                    ItemEditBinding itemEditBinding6 = contactUs.binding;
                    if (itemEditBinding6 != null) {
                        // The hintView text is appended after mailto: exactly as displayed,
                        // without trimming.
                        sb3.append((Object) itemEditBinding6.hintView.getText());
                        intent2.setData(Uri.parse(sb3.toString()));
                        // The chooser, which has an empty title, lets the user pick the mail app
                        // on each click.
                        contactUs.startActivity(Intent.createChooser(intent2, ""));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
            }
            case 3: {
                FragmentContactUs contactUs = this.fragment;
                int i4 = FragmentContactUs.requestCode;
                Intrinsics.checkNotNullParameter(contactUs, "this$0");
                NavHostFragment.findNavController(contactUs).navigateUp();
                return;
            }
            default: {
                FragmentContactUs contactUs = this.fragment;
                int i5 = FragmentContactUs.requestCode;
                Intrinsics.checkNotNullParameter(contactUs, "this$0");
                // nameText and messageText become the map's latitude and longitude. If either is
                // null, the click does nothing.
                String str = contactUs.nameText;
                if (str != null) {
                    String str2 = contactUs.messageText;
                    if (str2 != null) {
                        String str3 = contactUs.defaultValue;
                        // defaultValue must be non-null, or checkNotNullParameter throws before
                        // navigation.
                        Intrinsics.checkNotNullParameter(str3, "place");
                        NavHostFragment.findNavController(contactUs).navigate(new ActionContactUsToMapView(str, str2, str3));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
