/*
 * Decodes Android Parcel payloads, written as a series of headed fields, into fitness data objects
 * and into callback and request holders. Each instance builds one type, chosen by the integer
 * kind. createFromParcel reads an object header that gives the end offset, then loops reading one
 * field header at a time. It dispatches on the field id to a typed ParcelReader call, skips ids it
 * does not know, and finally builds the object from the collected locals. Fields that never appear
 * keep their initial default, so an object can be built from a payload that carries only some of
 * its fields. newArray uses the same kind numbering: kinds 0 through 28 each name one type and
 * every other value falls to ErrorCallback.
 */
package app.model4;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.RawDataSet;

import java.util.ArrayList;

import app.creators.PendingIntentCallback;
import app.creators.BinderPair;
import app.creators.ConfigCallback;
import app.creators.ErrorCallback;
import app.creators.BinderWrapper;
import app.creators.DataTypeCallback;
import app.creators.SensorRegistration;
import app.creators.SensorCallback;
import app.creators.IntentCallback;
import app.creators.IntentBinderCallback;
import app.creators.NamedCallback;
import app.creators.ListenerRequest2;
import app.creators.SubscriptionRequest;
import app.creators.ListRequest;

import parcel.ParcelReader;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers cast the
 * result. One instance serves exactly one type, and nothing here switches kind after construction.
 */
public final class ParcelableCreator implements Parcelable.Creator {
  /**
   * Selects the decoded type in both switches and never changes after the constructor sets it. Any
   * value outside 0 to 28, negative numbers included, selects ErrorCallback.
   */
  public final int kind;

  /**
   * No range check happens here. An unlisted kind is accepted without error and silently decodes
   * and allocates ErrorCallback objects.
   */
  public ParcelableCreator(int kind) {
    super();
    this.kind = kind;
  }

  // The low 16 bits of each field header hold the field id.
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Every case follows one pattern. It reads the object header to learn the end offset and loops
    // while the read position is before that offset. Each pass reads one field header and
    // dispatches on its low 16 bits. After the loop it passes the end offset to skipToEnd and
    // calls the constructor. The full header int is handed on to each ParcelReader read or skip
    // call.
    switch (this.kind) {
      case 0:
        // readHeader returns the position at which this object's fields end, and the loop
        // condition compares dataPosition against that value.
        int end2 = ParcelReader.readHeader(parcel);
        String firstText2 = null;
        // If the header describes an object with no fields, this loop never runs and every local
        // keeps its initial default.
        while (parcel.dataPosition() < end2) {
          int second2 = parcel.readInt();
          // For example, a header of 0x00050001 narrows to 1 and is read as the string. Any other
          // id, such as 2, goes to skipUnknownField, so the loop moves on past it.
          if ((char) second2 != 1) {
            ParcelReader.skipUnknownField(second2, parcel);
          } else {
            // If id 1 appears twice, the later value overwrites the earlier one. If it never
            // appears, the holder is built with null.
            firstText2 = ParcelReader.readString(second2, parcel);
          }
        }
        // Receives the same end offset the loop tested, and runs once per object even when the
        // loop read no fields.
        ParcelReader.skipToEnd(end2, parcel);
        return new StringHolder(firstText2);
      case 1:
        // BleDevice takes ids 1 through 4 in id order: two strings, a string list and a DataType
        // list. Both lists stay null, not empty, when absent.
        int end3 = ParcelReader.readHeader(parcel);
        String firstText3 = null;
        String secondText2 = null;
        ArrayList<String> thirdText2 = null;
        ArrayList<DataType> fourthText = null;
        while (parcel.dataPosition() < end3) {
          int second3 = parcel.readInt();
          char first2 = (char) second3;
          if (first2 == 1) {
            firstText3 = ParcelReader.readString(second3, parcel);
          } else if (first2 == 2) {
            secondText2 = ParcelReader.readString(second3, parcel);
          } else if (first2 == 3) {
            thirdText2 = ParcelReader.readStringList(second3, parcel);
          } else if (first2 != 4) {
            ParcelReader.skipUnknownField(second3, parcel);
          } else {
            // Each element of this list is rebuilt through DataType.CREATOR, the type that kind 6
            // also decodes.
            fourthText = ParcelReader.readTypedList(parcel, second3, DataType.CREATOR);
          }
        }
        ParcelReader.skipToEnd(end3, parcel);
        return new BleDevice(firstText3, secondText2, thirdText2, fourthText);
      // The Bucket layout is as follows. Ids 1 and 2 are longs, 3 is a nested Session, 4 and 6 are
      // ints and 5 is a DataSet list. The constructor takes them in id order.
      case 2:
        int end4 = ParcelReader.readHeader(parcel);
        long second4 = 0;
        long second5 = 0;
        Session session = null;
        ArrayList<DataSet> thirdText3 = null;
        int second6 = 0;
        int third = 0;
        while (parcel.dataPosition() < end4) {
          int first3 = parcel.readInt();
          // A switch on the char id replaces the if chain here with the same effect. default
          // handles every id not listed.
          switch ((char) first3) {
            case 1:
              second4 = ParcelReader.readLong(first3, parcel);
              break;
            case 2:
              second5 = ParcelReader.readLong(first3, parcel);
              break;
            case 3:
              // The cast is needed because readParcelable is shared by all nested types. The
              // Session stays null if id 3 is missing.
              session = (Session) ParcelReader.readParcelable(parcel, first3, Session.CREATOR);
              break;
            case 4:
              second6 = ParcelReader.readInt(first3, parcel);
              break;
            case 5:
              thirdText3 = ParcelReader.readTypedList(parcel, first3, DataSet.CREATOR);
              break;
            case 6:
              third = ParcelReader.readInt(first3, parcel);
              break;
            default:
              ParcelReader.skipUnknownField(first3, parcel);
              break;
          }
        }
        ParcelReader.skipToEnd(end4, parcel);
        return new Bucket(second4, second5, session, second6, thirdText3, third);
      // DataPoint has no reader for id 2, so that field is skipped. Ids 1 and 6 both decode a
      // DataSource, and the constructor receives them as its first and fifth arguments, with the
      // long from id 7 last.
      case 3:
        int end5 = ParcelReader.readHeader(parcel);
        DataSource firstText4 = null;
        long thirdText4 = 0;
        long fourthText2 = 0;
        FieldValue[] fifthText = null;
        DataSource secondText3 = null;
        long seventhText = 0;
        while (parcel.dataPosition() < end5) {
          int second7 = parcel.readInt();
          char first4 = (char) second7;
          if (first4 == 1) {
            firstText4 = (DataSource) ParcelReader.readParcelable(parcel, second7, DataSource.CREATOR);
          } else if (first4 == 3) {
            thirdText4 = ParcelReader.readLong(second7, parcel);
          } else if (first4 == 4) {
            fourthText2 = ParcelReader.readLong(second7, parcel);
          } else if (first4 == 5) {
            // Id 5 is a FieldValue array, and it stays null, not zero-length, when the field is
            // absent.
            fifthText = (FieldValue[]) ParcelReader.readTypedArray(parcel, second7, FieldValue.CREATOR);
          } else if (first4 == 6) {
            secondText3 = (DataSource) ParcelReader.readParcelable(parcel, second7, DataSource.CREATOR);
          } else if (first4 != 7) {
            ParcelReader.skipUnknownField(second7, parcel);
          } else {
            seventhText = ParcelReader.readLong(second7, parcel);
          }
        }
        ParcelReader.skipToEnd(end5, parcel);
        return new DataPoint(firstText4, thirdText4, fourthText2, fifthText, secondText3, seventhText);
      // DataSet reads a nested DataSource at id 1, an untyped list at id 3, a DataSource list at
      // id 4 and an int at id 1000. Id 2 is skipped.
      case 4:
        int end6 = ParcelReader.readHeader(parcel);
        int second8 = 0;
        DataSource firstText5 = null;
        // Unlike the other list fields, this list is created before the loop and filled in place
        // by readList. DataSet therefore always receives a non-null list, which is empty when id 3
        // is absent.
        ArrayList arrayList = new ArrayList<>();
        ArrayList<DataSource> secondText4 = null;
        while (parcel.dataPosition() < end6) {
          int second9 = parcel.readInt();
          char first5 = (char) second9;
          if (first5 == 1) {
            firstText5 = (DataSource) ParcelReader.readParcelable(parcel, second9, DataSource.CREATOR);
          } else if (first5 == 3) {
            // Passes this class's loader so that readList can resolve the classes of the list
            // elements.
            ParcelReader.readList(parcel, second9, arrayList, ParcelableCreator.class.getClassLoader());
          } else if (first5 == 4) {
            secondText4 = ParcelReader.readTypedList(parcel, second9, DataSource.CREATOR);
          } else if (first5 != 1000) {
            ParcelReader.skipUnknownField(second9, parcel);
          } else {
            second8 = ParcelReader.readInt(second9, parcel);
          }
        }
        ParcelReader.skipToEnd(end6, parcel);
        // The int from id 1000 comes first in the constructor call, ahead of the DataSource from
        // id 1.
        return new DataSet(second8, firstText5, arrayList, secondText4);
      // DataSource skips id 2. Ids 1, 3, 4, 5 and 6 go to the constructor in that order: a nested
      // DataType, an int, a DataSourceBuilder, a StringHolder and a string. DataSourceBuilder and
      // StringHolder are the types that kinds 7 and 0 build.
      case 5:
        int end7 = ParcelReader.readHeader(parcel);
        DataType fifthText2 = null;
        int third2 = 0;
        DataSourceBuilder firstText6 = null;
        StringHolder seventhText2 = null;
        String secondText5 = null;
        while (parcel.dataPosition() < end7) {
          int first6 = parcel.readInt();
          char second10 = (char) first6;
          if (second10 == 1) {
            fifthText2 = (DataType) ParcelReader.readParcelable(parcel, first6, DataType.CREATOR);
          } else if (second10 == 3) {
            third2 = ParcelReader.readInt(first6, parcel);
          } else if (second10 == 4) {
            firstText6 = (DataSourceBuilder) ParcelReader.readParcelable(parcel, first6, DataSourceBuilder.CREATOR);
          } else if (second10 == 5) {
            seventhText2 = (StringHolder) ParcelReader.readParcelable(parcel, first6, StringHolder.CREATOR);
          } else if (second10 != 6) {
            ParcelReader.skipUnknownField(first6, parcel);
          } else {
            secondText5 = ParcelReader.readString(first6, parcel);
          }
        }
        ParcelReader.skipToEnd(end7, parcel);
        return new DataSource(fifthText2, third2, firstText6, seventhText2, secondText5);
      case 6:
        int end8 = ParcelReader.readHeader(parcel);
        String firstText7 = null;
        String secondText6 = null;
        ArrayList<DataTypeInfo> thirdText5 = null;
        String fourthText3 = null;
        while (parcel.dataPosition() < end8) {
          int second11 = parcel.readInt();
          char first7 = (char) second11;
          if (first7 == 1) {
            firstText7 = ParcelReader.readString(second11, parcel);
          } else if (first7 == 2) {
            // Each element is rebuilt through DataTypeInfo.CREATOR, the type that kind 9 also
            // decodes.
            thirdText5 = ParcelReader.readTypedList(parcel, second11, DataTypeInfo.CREATOR);
          } else if (first7 == 3) {
            secondText6 = ParcelReader.readString(second11, parcel);
          } else if (first7 != 4) {
            ParcelReader.skipUnknownField(second11, parcel);
          } else {
            fourthText3 = ParcelReader.readString(second11, parcel);
          }
        }
        ParcelReader.skipToEnd(end8, parcel);
        // The constructor order differs from the id order. The list from id 2 is passed last,
        // after the strings from ids 1, 3 and 4.
        return new DataType(firstText7, secondText6, fourthText3, thirdText5);
      // DataSourceBuilder ignores id 3. It reads strings from ids 1, 2 and 4 and ints from ids 5
      // and 6, and the constructor takes them in id order.
      case 7:
        int end9 = ParcelReader.readHeader(parcel);
        String firstText8 = null;
        int third3 = 0;
        int fourth = 0;
        String secondText7 = null;
        String thirdText6 = null;
        while (parcel.dataPosition() < end9) {
          int first8 = parcel.readInt();
          char second12 = (char) first8;
          if (second12 == 1) {
            firstText8 = ParcelReader.readString(first8, parcel);
          } else if (second12 == 2) {
            thirdText6 = ParcelReader.readString(first8, parcel);
          } else if (second12 == 4) {
            secondText7 = ParcelReader.readString(first8, parcel);
          } else if (second12 == 5) {
            third3 = ParcelReader.readInt(first8, parcel);
          } else if (second12 != 6) {
            ParcelReader.skipUnknownField(first8, parcel);
          } else {
            fourth = ParcelReader.readInt(first8, parcel);
          }
        }
        ParcelReader.skipToEnd(end9, parcel);
        return new DataSourceBuilder(firstText8, thirdText6, secondText7, third3, fourth);
      // This case has a single field. The long from id 1 defaults to 0, so a payload with no
      // fields still yields a DurationValue holding 0.
      case 8:
        int end10 = ParcelReader.readHeader(parcel);
        long second13 = 0;
        while (parcel.dataPosition() < end10) {
          int second14 = parcel.readInt();
          if ((char) second14 != 1) {
            ParcelReader.skipUnknownField(second14, parcel);
          } else {
            second13 = ParcelReader.readLong(second14, parcel);
          }
        }
        ParcelReader.skipToEnd(end10, parcel);
        return new DurationValue(second13);
      // DataTypeInfo reads a nullable Boolean from id 3. It stays null rather than false when the
      // field is absent, so absent, true and false remain three separate states.
      case 9:
        int end11 = ParcelReader.readHeader(parcel);
        Boolean firstText9 = null;
        int second15 = 0;
        String thirdText7 = null;
        while (parcel.dataPosition() < end11) {
          int first9 = parcel.readInt();
          char second16 = (char) first9;
          if (second16 == 1) {
            thirdText7 = ParcelReader.readString(first9, parcel);
          } else if (second16 == 2) {
            second15 = ParcelReader.readInt(first9, parcel);
          } else if (second16 != 3) {
            ParcelReader.skipUnknownField(first9, parcel);
          } else {
            firstText9 = ParcelReader.readBooleanObject(first9, parcel);
          }
        }
        ParcelReader.skipToEnd(end11, parcel);
        // The constructor takes the string from id 1 first, then the int from id 2, then the
        // Boolean from id 3.
        return new DataTypeInfo(thirdText7, second15, firstText9);
      // As with kind 8, there is one field, and the int from id 1 defaults to 0 when it is not
      // present.
      case 10:
        int end12 = ParcelReader.readHeader(parcel);
        int second17 = 0;
        while (parcel.dataPosition() < end12) {
          int second18 = parcel.readInt();
          if ((char) second18 != 1) {
            ParcelReader.skipUnknownField(second18, parcel);
          } else {
            second17 = ParcelReader.readInt(second18, parcel);
          }
        }
        ParcelReader.skipToEnd(end12, parcel);
        return new ActivityValue(second17);
      // BleDeviceInfo reads ids 1 through 8, and its constructor order matches id order. The
      // fields are two longs, the pre-built list, a LocationValue, an int, then a DoubleMapValue,
      // a DurationValue and an ActivityValue. The last three are the types that kinds 13, 8 and 10
      // build.
      case 11:
        int end13 = ParcelReader.readHeader(parcel);
        int second19 = 0;
        // Created before the loop, like the list in kind 4, so the object always gets a non-null
        // list, which is empty when id 3 is absent.
        ArrayList arrayList2 = new ArrayList<>();
        LocationValue firstText10 = null;
        DoubleMapValue eighthText = null;
        DurationValue fifthText3 = null;
        ActivityValue seventhText3 = null;
        long thirdText8 = 0;
        long fourthText4 = 0;
        while (parcel.dataPosition() < end13) {
          int first10 = parcel.readInt();
          switch ((char) first10) {
            case 1:
              thirdText8 = ParcelReader.readLong(first10, parcel);
              break;
            case 2:
              fourthText4 = ParcelReader.readLong(first10, parcel);
              break;
            case 3:
              ParcelReader.readList(parcel, first10, arrayList2, ParcelableCreator.class.getClassLoader());
              break;
            case 4:
              firstText10 = (LocationValue) ParcelReader.readParcelable(parcel, first10, LocationValue.CREATOR);
              break;
            case 5:
              second19 = ParcelReader.readInt(first10, parcel);
              break;
            case 6:
              eighthText = (DoubleMapValue) ParcelReader.readParcelable(parcel, first10, DoubleMapValue.CREATOR);
              break;
            case 7:
              fifthText3 = (DurationValue) ParcelReader.readParcelable(parcel, first10, DurationValue.CREATOR);
              break;
            case 8:
              seventhText3 = (ActivityValue) ParcelReader.readParcelable(parcel, first10, ActivityValue.CREATOR);
              break;
            default:
              ParcelReader.skipUnknownField(first10, parcel);
              break;
          }
        }
        ParcelReader.skipToEnd(end13, parcel);
        return new BleDeviceInfo(thirdText8, fourthText4, arrayList2, firstText10, second19, eighthText, fifthText3, seventhText3);
      // MapValue is built from an int at id 1 and a float at id 2, and both default to 0 when
      // absent.
      case 12:
        int end14 = ParcelReader.readHeader(parcel);
        int second20 = 0;
        float thirdText9 = 0;
        while (parcel.dataPosition() < end14) {
          int first11 = parcel.readInt();
          char second21 = (char) first11;
          if (second21 == 1) {
            second20 = ParcelReader.readInt(first11, parcel);
          } else if (second21 != 2) {
            ParcelReader.skipUnknownField(first11, parcel);
          } else {
            thirdText9 = ParcelReader.readFloat(first11, parcel);
          }
        }
        ParcelReader.skipToEnd(end14, parcel);
        return new MapValue(second20, thirdText9);
      // DoubleMapValue is built from a string at id 1 and two doubles at ids 2 and 3, passed in id
      // order. Both doubles default to 0.
      case 13:
        int end15 = ParcelReader.readHeader(parcel);
        String firstText11 = null;
        double second22 = 0;
        double thirdText10 = 0;
        while (parcel.dataPosition() < end15) {
          int first12 = parcel.readInt();
          char second23 = (char) first12;
          if (second23 == 1) {
            firstText11 = ParcelReader.readString(first12, parcel);
          } else if (second23 == 2) {
            second22 = ParcelReader.readDouble(first12, parcel);
          } else if (second23 != 3) {
            ParcelReader.skipUnknownField(first12, parcel);
          } else {
            thirdText10 = ParcelReader.readDouble(first12, parcel);
          }
        }
        ParcelReader.skipToEnd(end15, parcel);
        return new DoubleMapValue(firstText11, second22, thirdText10);
      // Uses the same field ids and types as kind 2, except that id 5 holds RawDataSet entries and
      // the result is a RawBucket.
      case 14:
        int end16 = ParcelReader.readHeader(parcel);
        long second24 = 0;
        long second25 = 0;
        Session session2 = null;
        ArrayList<RawDataSet> thirdText11 = null;
        int second26 = 0;
        int third4 = 0;
        while (parcel.dataPosition() < end16) {
          int first13 = parcel.readInt();
          switch ((char) first13) {
            case 1:
              second24 = ParcelReader.readLong(first13, parcel);
              break;
            case 2:
              second25 = ParcelReader.readLong(first13, parcel);
              break;
            case 3:
              session2 = (Session) ParcelReader.readParcelable(parcel, first13, Session.CREATOR);
              break;
            case 4:
              second26 = ParcelReader.readInt(first13, parcel);
              break;
            case 5:
              thirdText11 = ParcelReader.readTypedList(parcel, first13, RawDataSet.CREATOR);
              break;
            case 6:
              third4 = ParcelReader.readInt(first13, parcel);
              break;
            default:
              ParcelReader.skipUnknownField(first13, parcel);
              break;
          }
        }
        ParcelReader.skipToEnd(end16, parcel);
        return new RawBucket(second24, second25, session2, second26, thirdText11, third4);
      // RawDataPoint reads longs at ids 1, 2 and 6, a FieldValue array at 3 and ints at 4 and 5.
      // The constructor takes them in id order, so the array sits between the two leading longs
      // and the ints.
      case 15:
        int end17 = ParcelReader.readHeader(parcel);
        long second27 = 0;
        long second28 = 0;
        int second29 = 0;
        FieldValue[] thirdText12 = null;
        int second30 = 0;
        long seventhText4 = 0;
        while (parcel.dataPosition() < end17) {
          int first14 = parcel.readInt();
          switch ((char) first14) {
            case 1:
              second27 = ParcelReader.readLong(first14, parcel);
              break;
            case 2:
              second28 = ParcelReader.readLong(first14, parcel);
              break;
            case 3:
              thirdText12 = (FieldValue[]) ParcelReader.readTypedArray(parcel, first14, FieldValue.CREATOR);
              break;
            case 4:
              second29 = ParcelReader.readInt(first14, parcel);
              break;
            case 5:
              second30 = ParcelReader.readInt(first14, parcel);
              break;
            case 6:
              seventhText4 = ParcelReader.readLong(first14, parcel);
              break;
            default:
              ParcelReader.skipUnknownField(first14, parcel);
              break;
          }
        }
        ParcelReader.skipToEnd(end17, parcel);
        return new RawDataPoint(second27, second28, thirdText12, second29, second30, seventhText4);
      // Wraps a single binder read from id 1, which is null when the field is absent.
      case 16:
        int end18 = ParcelReader.readHeader(parcel);
        IBinder second31 = null;
        while (parcel.dataPosition() < end18) {
          int first15 = parcel.readInt();
          if ((char) first15 != 1) {
            ParcelReader.skipUnknownField(first15, parcel);
          } else {
            second31 = ParcelReader.readBinder(first15, parcel);
          }
        }
        ParcelReader.skipToEnd(end18, parcel);
        return new BinderWrapper(second31);
      // Id 1 is a nested DataType and id 2 is a binder, and the constructor takes them in that
      // order.
      case 17:
        int end19 = ParcelReader.readHeader(parcel);
        IBinder secondText8 = null;
        DataType fifthText4 = null;
        while (parcel.dataPosition() < end19) {
          int first16 = parcel.readInt();
          char second32 = (char) first16;
          if (second32 == 1) {
            fifthText4 = (DataType) ParcelReader.readParcelable(parcel, first16, DataType.CREATOR);
          } else if (second32 != 2) {
            ParcelReader.skipUnknownField(first16, parcel);
          } else {
            secondText8 = ParcelReader.readBinder(first16, parcel);
          }
        }
        ParcelReader.skipToEnd(end19, parcel);
        return new DataTypeCallback(fifthText4, secondText8);
      // SensorRegistration has no readers for ids 4, 5 and 11, so those reach default and are
      // skipped. The default label sits between cases 10 and 12, which Java allows without
      // changing which id goes where.
      case 18:
        int end20 = ParcelReader.readHeader(parcel);
        DataSource firstText12 = null;
        DataType secondText9 = null;
        IBinder third5 = null;
        IBinder fifthText5 = null;
        long sixthText = 0;
        long seventhText5 = 0;
        PendingIntent eighthText2 = null;
        long ninthText = 0;
        int second33 = 0;
        long eleventhText = 0;
        while (parcel.dataPosition() < end20) {
          int first17 = parcel.readInt();
          switch ((char) first17) {
            case 1:
              firstText12 = (DataSource) ParcelReader.readParcelable(parcel, first17, DataSource.CREATOR);
              break;
            case 2:
              secondText9 = (DataType) ParcelReader.readParcelable(parcel, first17, DataType.CREATOR);
              break;
            case 3:
              third5 = ParcelReader.readBinder(first17, parcel);
              break;
            case 6:
              sixthText = ParcelReader.readLong(first17, parcel);
              break;
            case 7:
              seventhText5 = ParcelReader.readLong(first17, parcel);
              break;
            case 8:
              // Decoded through the platform's PendingIntent.CREATOR and left null when id 8 is
              // absent.
              eighthText2 = (PendingIntent) ParcelReader.readParcelable(parcel, first17, PendingIntent.CREATOR);
              break;
            case 9:
              ninthText = ParcelReader.readLong(first17, parcel);
              break;
            case 10:
              second33 = ParcelReader.readInt(first17, parcel);
              break;
            default:
              ParcelReader.skipUnknownField(first17, parcel);
              break;
            case 12:
              eleventhText = ParcelReader.readLong(first17, parcel);
              break;
            case 13:
              fifthText5 = ParcelReader.readBinder(first17, parcel);
              break;
          }
        }
        ParcelReader.skipToEnd(end20, parcel);
        // The constructor takes ids 1, 2, 3, 6, 7, 8, 9, 10, 12 and then 13. The second binder,
        // from id 13, is therefore the last argument even though its local is declared beside the
        // first binder.
        return new SensorRegistration(firstText12, secondText9, third5, sixthText, seventhText5, eighthText2, ninthText, second33, eleventhText, fifthText5);
      // Reads binders at ids 1 and 3 and a PendingIntent at id 2, and passes them to the
      // constructor in id order.
      case 19:
        int end21 = ParcelReader.readHeader(parcel);
        PendingIntent secondText10 = null;
        IBinder firstBinder = null;
        IBinder fifthText6 = null;
        while (parcel.dataPosition() < end21) {
          int first18 = parcel.readInt();
          char second34 = (char) first18;
          if (second34 == 1) {
            firstBinder = ParcelReader.readBinder(first18, parcel);
          } else if (second34 == 2) {
            secondText10 = (PendingIntent) ParcelReader.readParcelable(parcel, first18, PendingIntent.CREATOR);
          } else if (second34 != 3) {
            ParcelReader.skipUnknownField(first18, parcel);
          } else {
            fifthText6 = ParcelReader.readBinder(first18, parcel);
          }
        }
        ParcelReader.skipToEnd(end21, parcel);
        return new SensorCallback(firstBinder, secondText10, fifthText6);
      // Reads a nested Session, two typed lists and a binder at ids 1 to 4. Both lists remain
      // null, not empty, when absent.
      case 20:
        int end22 = ParcelReader.readHeader(parcel);
        Session firstText13 = null;
        ArrayList<DataSet> arrayList3 = null;
        ArrayList<DataPoint> secondText11 = null;
        IBinder third6 = null;
        while (parcel.dataPosition() < end22) {
          int first19 = parcel.readInt();
          char second35 = (char) first19;
          if (second35 == 1) {
            firstText13 = (Session) ParcelReader.readParcelable(parcel, first19, Session.CREATOR);
          } else if (second35 == 2) {
            arrayList3 = ParcelReader.readTypedList(parcel, first19, DataSet.CREATOR);
          } else if (second35 == 3) {
            secondText11 = ParcelReader.readTypedList(parcel, first19, DataPoint.CREATOR);
          } else if (second35 != 4) {
            ParcelReader.skipUnknownField(first19, parcel);
          } else {
            third6 = ParcelReader.readBinder(first19, parcel);
          }
        }
        ParcelReader.skipToEnd(end22, parcel);
        return new ListenerRequest2(firstText13, arrayList3, secondText11, third6);
      // SubscriptionRequest reads twelve fields, and id 11 has no case, so it is skipped. Every
      // boolean defaults to false except the one from id 12, which defaults to true.
      case 21:
        int end23 = ParcelReader.readHeader(parcel);
        String secondText12 = null;
        String fourthText5 = null;
        ArrayList<DataType> secondText13 = null;
        ArrayList<DataSource> thirdText13 = null;
        IBinder third7 = null;
        ArrayList<String> third8 = null;
        long thirdText14 = 0;
        long fourthText6 = 0;
        boolean first20 = false;
        boolean second36 = false;
        boolean third9 = false;
        // This default of true takes effect only when id 12 is missing from the parcel. A sender
        // that writes id 12 as false overrides it.
        boolean fourth2 = true;
        while (parcel.dataPosition() < end23) {
          int first21 = parcel.readInt();
          switch ((char) first21) {
            case 1:
              secondText12 = ParcelReader.readString(first21, parcel);
              break;
            case 2:
              fourthText5 = ParcelReader.readString(first21, parcel);
              break;
            case 3:
              thirdText14 = ParcelReader.readLong(first21, parcel);
              break;
            case 4:
              fourthText6 = ParcelReader.readLong(first21, parcel);
              break;
            case 5:
              secondText13 = ParcelReader.readTypedList(parcel, first21, DataType.CREATOR);
              break;
            case 6:
              thirdText13 = ParcelReader.readTypedList(parcel, first21, DataSource.CREATOR);
              break;
            case 7:
              first20 = ParcelReader.readBoolean(first21, parcel);
              break;
            case 8:
              second36 = ParcelReader.readBoolean(first21, parcel);
              break;
            case 9:
              third8 = ParcelReader.readStringList(first21, parcel);
              break;
            case 10:
              third7 = ParcelReader.readBinder(first21, parcel);
              break;
            default:
              ParcelReader.skipUnknownField(first21, parcel);
              break;
            case 12:
              fourth2 = ParcelReader.readBoolean(first21, parcel);
              break;
            case 13:
              third9 = ParcelReader.readBoolean(first21, parcel);
              break;
          }
        }
        ParcelReader.skipToEnd(end23, parcel);
        // The arguments follow id order from 1 to 10, then 12, then 13.
        return new SubscriptionRequest(secondText12, fourthText5, thirdText14, fourthText6, secondText13, thirdText13, first20, second36, third8, third7, fourth2, third9);
      // Reads a PendingIntent at id 1 and a binder at id 2. Kind 25 uses the same layout and
      // differs only in the type it builds.
      case 22:
        int end24 = ParcelReader.readHeader(parcel);
        IBinder secondText14 = null;
        PendingIntent fifthText7 = null;
        while (parcel.dataPosition() < end24) {
          int first22 = parcel.readInt();
          char second37 = (char) first22;
          if (second37 == 1) {
            fifthText7 = (PendingIntent) ParcelReader.readParcelable(parcel, first22, PendingIntent.CREATOR);
          } else if (second37 != 2) {
            ParcelReader.skipUnknownField(first22, parcel);
          } else {
            secondText14 = ParcelReader.readBinder(first22, parcel);
          }
        }
        ParcelReader.skipToEnd(end24, parcel);
        return new IntentCallback(fifthText7, secondText14);
      // Like kind 22, except that id 1 is a nested Session instead of a PendingIntent.
      case 23:
        int end25 = ParcelReader.readHeader(parcel);
        IBinder secondText15 = null;
        Session fifthText8 = null;
        while (parcel.dataPosition() < end25) {
          int first23 = parcel.readInt();
          char second38 = (char) first23;
          if (second38 == 1) {
            fifthText8 = (Session) ParcelReader.readParcelable(parcel, first23, Session.CREATOR);
          } else if (second38 != 2) {
            ParcelReader.skipUnknownField(first23, parcel);
          } else {
            secondText15 = ParcelReader.readBinder(first23, parcel);
          }
        }
        ParcelReader.skipToEnd(end25, parcel);
        return new IntentBinderCallback(fifthText8, secondText15);
      // Reads two strings at ids 1 and 2 and a binder at id 3, and passes them in id order.
      case 24:
        int end26 = ParcelReader.readHeader(parcel);
        String firstText14 = null;
        String secondText16 = null;
        IBinder third10 = null;
        while (parcel.dataPosition() < end26) {
          int first24 = parcel.readInt();
          char second39 = (char) first24;
          if (second39 == 1) {
            firstText14 = ParcelReader.readString(first24, parcel);
          } else if (second39 == 2) {
            secondText16 = ParcelReader.readString(first24, parcel);
          } else if (second39 != 3) {
            ParcelReader.skipUnknownField(first24, parcel);
          } else {
            third10 = ParcelReader.readBinder(first24, parcel);
          }
        }
        ParcelReader.skipToEnd(end26, parcel);
        return new NamedCallback(firstText14, secondText16, third10);
      // Uses the same field layout as kind 22 but builds a PendingIntentCallback.
      case 25:
        int end27 = ParcelReader.readHeader(parcel);
        IBinder secondText17 = null;
        PendingIntent fifthText9 = null;
        while (parcel.dataPosition() < end27) {
          int first25 = parcel.readInt();
          char second40 = (char) first25;
          if (second40 == 1) {
            fifthText9 = (PendingIntent) ParcelReader.readParcelable(parcel, first25, PendingIntent.CREATOR);
          } else if (second40 != 2) {
            ParcelReader.skipUnknownField(first25, parcel);
          } else {
            secondText17 = ParcelReader.readBinder(first25, parcel);
          }
        }
        ParcelReader.skipToEnd(end27, parcel);
        return new PendingIntentCallback(fifthText9, secondText17);
      // ListRequest reads a DataType list at id 1, binders at ids 2 and 4 and an int at id 3. It
      // passes them in id order, and the int defaults to 0.
      case 26:
        int end28 = ParcelReader.readHeader(parcel);
        IBinder secondText18 = null;
        IBinder fourthText7 = null;
        ArrayList<DataType> fourthText8 = null;
        int fourth3 = 0;
        while (parcel.dataPosition() < end28) {
          int first26 = parcel.readInt();
          char second41 = (char) first26;
          if (second41 == 1) {
            fourthText8 = ParcelReader.readTypedList(parcel, first26, DataType.CREATOR);
          } else if (second41 == 2) {
            secondText18 = ParcelReader.readBinder(first26, parcel);
          } else if (second41 == 3) {
            fourth3 = ParcelReader.readInt(first26, parcel);
          } else if (second41 != 4) {
            ParcelReader.skipUnknownField(first26, parcel);
          } else {
            fourthText7 = ParcelReader.readBinder(first26, parcel);
          }
        }
        ParcelReader.skipToEnd(end28, parcel);
        return new ListRequest(fourthText8, secondText18, fourth3, fourthText7);
      // Reads two binders, from id 1 first and id 2 second, and either is null when absent.
      case 27:
        int end29 = ParcelReader.readHeader(parcel);
        IBinder secondText19 = null;
        IBinder fifthText10 = null;
        while (parcel.dataPosition() < end29) {
          int first27 = parcel.readInt();
          char second42 = (char) first27;
          if (second42 == 1) {
            secondText19 = ParcelReader.readBinder(first27, parcel);
          } else if (second42 != 2) {
            ParcelReader.skipUnknownField(first27, parcel);
          } else {
            fifthText10 = ParcelReader.readBinder(first27, parcel);
          }
        }
        ParcelReader.skipToEnd(end29, parcel);
        return new BinderPair(secondText19, fifthText10);
      // Reads a nested ActivityConfig at id 1, a boolean at id 2 that defaults to false, and a
      // binder at id 3.
      case 28:
        int end30 = ParcelReader.readHeader(parcel);
        ActivityConfig secondText20 = null;
        boolean second43 = false;
        IBinder third11 = null;
        while (parcel.dataPosition() < end30) {
          int first28 = parcel.readInt();
          char second44 = (char) first28;
          if (second44 == 1) {
            secondText20 = (ActivityConfig) ParcelReader.readParcelable(parcel, first28, ActivityConfig.CREATOR);
          } else if (second44 == 2) {
            second43 = ParcelReader.readBoolean(first28, parcel);
          } else if (second44 != 3) {
            ParcelReader.skipUnknownField(first28, parcel);
          } else {
            third11 = ParcelReader.readBinder(first28, parcel);
          }
        }
        ParcelReader.skipToEnd(end30, parcel);
        return new ConfigCallback(secondText20, second43, third11);
      // Catches every kind other than 0 to 28. Id 1 has no reader here, so it is skipped, and only
      // ids 2 and 3 are used.
      default:
        int end31 = ParcelReader.readHeader(parcel);
        IBinder secondText21 = null;
        String firstText15 = null;
        while (parcel.dataPosition() < end31) {
          int first29 = parcel.readInt();
          char second45 = (char) first29;
          if (second45 == 2) {
            firstText15 = ParcelReader.readString(first29, parcel);
          } else if (second45 != 3) {
            ParcelReader.skipUnknownField(first29, parcel);
          } else {
            secondText21 = ParcelReader.readBinder(first29, parcel);
          }
        }
        ParcelReader.skipToEnd(end31, parcel);
        // The constructor takes the binder from id 3 before the string from id 2.
        return new ErrorCallback(secondText21, firstText15);
    }
  }

  /**
   * Must list the same kind-to-type pairs as createFromParcel, because arrays built here hold
   * objects created there. A negative size throws NegativeArraySizeException when the array is
   * created.
   */
  @Override
  public final Object[] newArray(int size) {
    switch (this.kind) {
      case 0:
        return new StringHolder[size];
      case 1:
        return new BleDevice[size];
      case 2:
        return new Bucket[size];
      case 3:
        return new DataPoint[size];
      case 4:
        return new DataSet[size];
      case 5:
        return new DataSource[size];
      case 6:
        return new DataType[size];
      case 7:
        return new DataSourceBuilder[size];
      case 8:
        return new DurationValue[size];
      case 9:
        return new DataTypeInfo[size];
      case 10:
        return new ActivityValue[size];
      case 11:
        return new BleDeviceInfo[size];
      case 12:
        return new MapValue[size];
      case 13:
        return new DoubleMapValue[size];
      case 14:
        return new RawBucket[size];
      case 15:
        return new RawDataPoint[size];
      case 16:
        return new BinderWrapper[size];
      case 17:
        return new DataTypeCallback[size];
      case 18:
        return new SensorRegistration[size];
      case 19:
        return new SensorCallback[size];
      case 20:
        return new ListenerRequest2[size];
      case 21:
        return new SubscriptionRequest[size];
      case 22:
        return new IntentCallback[size];
      case 23:
        return new IntentBinderCallback[size];
      case 24:
        return new NamedCallback[size];
      case 25:
        return new PendingIntentCallback[size];
      case 26:
        return new ListRequest[size];
      case 27:
        return new BinderPair[size];
      case 28:
        return new ConfigCallback[size];
      // Mirrors the default branch of createFromParcel, so any kind outside 0 to 28 produces an
      // ErrorCallback array.
      default:
        return new ErrorCallback[size];
    }
  }
}
