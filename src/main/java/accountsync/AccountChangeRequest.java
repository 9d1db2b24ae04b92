/*
 * Carries an account change request as a parcelable value. The constructor builds an Account from
 * the name when none is passed, and writeToParcel writes the four fields in order between a begin
 * call and a finish call that takes the header value the begin call returned.
 */
package accountsync;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.callbacks.LogUtil;

import parcel.ParcelableBase;

import proxy.ParcelCreator;

final public class AccountChangeRequest extends ParcelableBase {
    public final int version;
    public final int eventIndex;
    public final String accountName;
    public final Account account;

    public static final Parcelable.Creator<AccountChangeRequest> CREATOR = new ParcelCreator(8);

    public AccountChangeRequest(int version, int eventIndex, String accountName, Account account) {
        this.version = version;
        this.eventIndex = eventIndex;
        this.accountName = accountName;
        // TextUtils.isEmpty is true for null or "", so with no account and no usable name the
        // account stays null; for example (1, 0, "name", null) instead yields Account("name",
        // "com.google").
        if (account != null || TextUtils.isEmpty(accountName)) {
            this.account = account;
        } else {
            this.account = new Account(accountName, "com.google");
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = LogUtil.beginObjectHeader(20293, parcel);
        LogUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        LogUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(eventIndex);
        LogUtil.writeString(parcel, 3, accountName, false);
        LogUtil.writeParcelable(parcel, 4, account, flags, false);
        LogUtil.finishObjectHeader(header, parcel);
    }
}
