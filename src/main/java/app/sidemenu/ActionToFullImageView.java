/*
 * Describes one navigation from the side menu to the full-image screen, carrying a single image
 * URL that the destination reads from the arguments bundle under the key imageUrl. The navigation
 * component takes the action id and the bundle from getArguments. equals and hashCode look only at
 * the URL, so two instances with the same URL count as the same direction.
 */
package app.sidemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToFullImageView implements NavDirections {
  public final String imageUrl;

  public ActionToFullImageView(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public final Bundle getArguments() {
    // A new Bundle is built on each call, so no caller shares one, and a null URL is stored under
    // the key as null.
    Bundle bundle = new Bundle();
    bundle.putString("imageUrl", imageUrl);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_sideMenuFragment_to_fullImageViewFragment;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionToFullImageView)) {
      return false;
    } else {
      ActionToFullImageView action = (ActionToFullImageView)other;
      if (!Intrinsics.areEqual(imageUrl, action.imageUrl)) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    String url = imageUrl;
    int hash;
    // A null URL hashes to 0, which agrees with equals treating two null URLs as equal.
    if (url == null) {
      hash = 0;
    } else {
      hash = url.hashCode();
    }
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActionSideMenuFragmentToFullImageViewFragment(imageUrl=");
    sb.append(imageUrl);
    sb.append(')');
    return sb.toString();
  }
}
