/*
 * Navigation arguments for the progress screen, holding two flags. fromBundle reads each flag from
 * a Bundle and uses false when its key is absent. equals, hashCode and toString cover both flags.
 */
package app.expo;

import android.os.Bundle;

import f.HashUtils;

import androidx.navigation.NavArgs;

import coroutine.context.NavigationUtils;

public final class MyProgressFragmentArgs implements NavArgs {
    public final boolean isFromSideMenu;
    public final boolean isFromExpo;

    public MyProgressFragmentArgs(boolean z, boolean z2) {
        this.isFromSideMenu = z;
        this.isFromExpo = z2;
    }

    public static final MyProgressFragmentArgs fromBundle(Bundle bundle) {
        // isFromSideMenu is looked up through HashUtils.hasKey and isFromExpo through containsKey;
        // a bundle holding only isFromExpo=true gives (false, true).
        return new MyProgressFragmentArgs(HashUtils.hasKey(bundle, "bundle", MyProgressFragmentArgs.class, "isFromSideMenu") ? bundle.getBoolean("isFromSideMenu") : false, bundle.containsKey("isFromExpo") ? bundle.getBoolean("isFromExpo") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MyProgressFragmentArgs) && this.isFromSideMenu == ((MyProgressFragmentArgs) obj).isFromSideMenu && this.isFromExpo == ((MyProgressFragmentArgs) obj).isFromExpo;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so (isFromSideMenu true,
        // isFromExpo false) gives 31*1231+1237 = 39398.
        return Boolean.hashCode(this.isFromExpo) + (Boolean.hashCode(this.isFromSideMenu) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyProgressFragmentArgs(isFromSideMenu=");
        sb.append(this.isFromSideMenu);
        sb.append(", isFromExpo=");
        return NavigationUtils.finishString(sb, this.isFromExpo, ')');
    }
}
