/*
 * Rebuilds parcelable objects for many model classes from one Parcelable.Creator. The type index
 * chosen at construction selects both the class read by createFromParcel and the element type of
 * newArray. Types 0 to 2, 6, 25 and 26 decode their fields inline; the rest hand the parcel to the
 * class's own Parcel constructor. Any type outside 0 to 28 falls to the ma.e_2 branch in both
 * methods.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvedex.sportsforall.ui.my_application.model.ApplicationHistoryModel;
import com.alvedex.sportsforall.ui.my_application.model.LicensesModel;
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeData;

import fa.b_2;

import ja.c_2;

import java.util.ArrayList;

import ka.d_2;
import ka.e_2;
import ka.f_2;
import ka.l_2;
import ka.m_2;
import ka.n_2;
import ka.o_2;

import kotlin.jvm.internal.Intrinsics;

import r9.j_2;
import r9.k_2;

// Shared creator; the type selects which parcelable class is read.
public final class ModelCreator implements Parcelable.Creator {
   /**
    * Never changes after construction, so one instance always builds the same class; two classes
    * need two instances.
    */
   public final int type;

   public ModelCreator(int type) {
      this.type = type;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
        // Reads must follow the exact order and types the writer used, since Parcel has no field
        // names; one extra or missing read shifts every later field.
        switch (this.type) {
            case 0:
                // Throws if the parcel is null, before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The readInt() != 0 argument turns any nonzero int into true, so a written 1 or 2
                // both read as true and 0 as false.
                return new ApplicationHistoryModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LicensesModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Ints, strings and two int-encoded booleans are mixed here; the constructor
                // argument order is exactly the read order.
                return new MyChallengeData(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt());
            case 3:
                return new k_2(parcel);
            case 4:
                return new j_2(parcel);
            case 5:
                return new b_2(parcel);
            case 6:
                String value = parcel.readString();
                // getClass() throws NullPointerException when the parcel held a null string, so a
                // null never reaches the constructor.
                value.getClass();
                // The string is read first and the int second, though the constructor takes the
                // int first.
                return new ga.a_2(parcel.readInt(), value);
            case 7:
                return new ha.a_2(parcel);
            case 8:
                return new ia.a_2(parcel);
            case 9:
                return new ia.b_2(parcel);
            case 10:
                return new ja.b_2(parcel);
            case 11:
                return new c_2(parcel);
            case 12:
                return new ka.a_2(parcel);
            case 13:
                return new ka.b_2(parcel);
            case 14:
                return new ka.c_2(parcel);
            case 15:
                return new d_2(parcel);
            case 16:
                return new e_2(parcel);
            case 17:
                return new f_2(parcel);
            case 18:
                return new ka.k_2(parcel);
            case 19:
                return new l_2(parcel);
            case 20:
                return new m_2(parcel);
            case 21:
                return new n_2(parcel);
            case 22:
                return new o_2(parcel);
            case 23:
                return new la.a_2(parcel);
            case 24:
                return new la.b_2(parcel);
            case 25:
                ArrayList list = new ArrayList<>();
                // Elements are read as an untyped list using the class loader of la.c_2, the class
                // built by type 26, and the list is wrapped as read.
                parcel.readList(list, la.c_2.class.getClassLoader());
                return new la.d_2(list);
            case 26:
                long first = parcel.readLong();
                long second = parcel.readLong();
                int number = parcel.readInt();
                // Reads two longs then an int but passes the int first, so the writer must emit
                // the first long, the second long, then the int.
                return new la.c_2(number, first, second);
            case 27:
                return new la.e_2(parcel);
            case 28:
                return new ma.a_2(parcel);
            default:
                // Also catches any unexpected type, negative ones included, so a bad index reads
                // the parcel as ma.e_2 rather than failing here.
                return new ma.e_2(parcel);
        }
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed array for the same index used in createFromParcel, so parcelable arrays
      // come back with the right element type. A negative size throws NegativeArraySizeException.
      switch (this.type) {
         case 0:
            return new ApplicationHistoryModel[size];
         case 1:
            return new LicensesModel[size];
         case 2:
            return new MyChallengeData[size];
         case 3:
            return new k_2[size];
         case 4:
            return new j_2[size];
         case 5:
            return new b_2[size];
         case 6:
            return new ga.a_2[size];
         case 7:
            return new ha.a_2[size];
         case 8:
            return new ia.a_2[size];
         case 9:
            return new ia.b_2[size];
         case 10:
            return new ja.b_2[size];
         case 11:
            return new c_2[size];
         case 12:
            return new ka.a_2[size];
         case 13:
            return new ka.b_2[size];
         case 14:
            return new ka.c_2[size];
         case 15:
            return new d_2[size];
         case 16:
            return new e_2[size];
         case 17:
            return new f_2[size];
         case 18:
            return new ka.k_2[size];
         case 19:
            return new l_2[size];
         case 20:
            return new m_2[size];
         case 21:
            return new n_2[size];
         case 22:
            return new o_2[size];
         case 23:
            return new la.a_2[size];
         case 24:
            return new la.b_2[size];
         case 25:
            return new la.d_2[size];
         case 26:
            return new la.c_2[size];
         case 27:
            return new la.e_2[size];
         case 28:
            return new ma.a_2[size];
         default:
            return new ma.e_2[size];
      }
   }
}
