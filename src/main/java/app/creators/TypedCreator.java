/*
 * Rebuilds one of thirty request, result, sensor and registration classes from a Parcel, with the
 * class fixed by the kind passed to the constructor. createFromParcel switches on kind, reads an
 * object header that yields the end position, then loops over field headers and routes each by its
 * low 16 bits to a typed ParcelReader call. Ids a branch does not handle go to skipField, and
 * checkEnd runs once the loop stops. Fields never seen keep the defaults set before the loop.
 * newArray uses the same kind numbering, so both switches must map each kind to the same class.
 */
package app.creators;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.WorkSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import app.model4.ActivityConfig;
import app.model4.BleDeviceInfo;
import app.model4.DataSource;
import app.model4.DataTypeInfo;
import app.model4.Session;
import app.model4.SessionInfo;
import app.parcel.ParcelReader;
import app.registration.ListenerRegistration;
import app.results.DataReadResult;
import app.results.DataSetResult;
import app.results.DataSourceListResult;
import app.results.DataSourcesResult;
import app.results.DataTypeResult;
import app.results.DeviceListResult;
import app.results.SessionListResult;
import app.results.SessionReadResult;
import app.results.SessionsResult;
import app.sensors.SensorFilter;
import app.sensors.SensorInfo;
import app.sensors.SensorListResult;
import app.sensors.SensorRegistration;
import app.sensors.SensorRequest;
import app.sensors.SensorRequestOptions;

import java.util.ArrayList;

/**
 * One Creator class serves many Parcelable classes, and each instance is bound to one of them
 * through kind.
 */
public final class TypedCreator implements android.os.Parcelable.Creator {

	/**
	 * Kinds 0 to 28 each name a class in both switches, and every other value, negatives included,
	 * falls through to SensorRequest.
	 */
	public final int kind;

	/**
	 * The kind is stored as given with no range check, because out-of-range values are meant for
	 * the default branches.
	 */
	public TypedCreator(int kind) {
		this.kind = kind;
	}

	/**
	 * Every branch follows the same loop, so fields may arrive in any order. A plain assignment
	 * seen twice keeps the later value, and a field that never appears keeps the default declared
	 * above the loop.
	 */
	@Override
	public final Object createFromParcel(Parcel in) {
		switch (kind) {
		case 0: {
			// The returned value is used as an absolute parcel position: the loop below runs while
			// dataPosition is below it.
			int end = ParcelReader.readHeader(in);
			DataType type = null;
			DataSource src = null;
			IBinder listener = null;
			while (in.dataPosition() < end) {
				// Casting to char keeps only the low 16 bits of the header as the field id, so a
				// header of 0x00100002 reaches case 2. The full header is still passed to the
				// reader call.
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					type = (DataType) ParcelReader.readParcelable(in, h, DataType.CREATOR);
					break;
				case 2:
					src = (DataSource) ParcelReader.readParcelable(in, h, DataSource.CREATOR);
					break;
				case 3:
					listener = ParcelReader.readBinder(h, in);
					break;
				default:
					// An id this branch does not know is handed to skipField with its header, so
					// the next readInt starts at the following field.
					ParcelReader.skipField(h, in);
				}
			}
			// This runs only after the loop has consumed fields up to end, and it checks the final
			// position against that end.
			ParcelReader.checkEnd(end, in);
			// The listener binder goes through zzco.zzb before construction, while most other
			// kinds pass the raw IBinder.
			return new InsertRequest(type, src,
					com.google.android.gms.internal.fitness.zzco
							.zzb(listener));
		}
		case 1: {
			int end = ParcelReader.readHeader(in);
			String acct = null;
			BleDevice dev = null;
			IBinder listener = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					acct = ParcelReader.readString(h, in);
					break;
				case 2:
					dev = (BleDevice) ParcelReader.readParcelable(in, h, BleDevice.CREATOR);
					break;
				case 3:
					listener = ParcelReader.readBinder(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			// Here the binder is passed through unchanged. The account string defaults to null
			// when id 1 is absent.
			return new DeviceRequest(acct, dev, listener);
		}
		// Id 3 is not read in this kind, so a field with that id is skipped like any unknown one,
		// and startup stays false unless id 4 appears.
		case 2: {
			int end = ParcelReader.readHeader(in);
			IBinder listener = null;
			DataType type = null;
			boolean startup = false;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					listener = ParcelReader.readBinder(h, in);
					break;
				case 2:
					type = (DataType) ParcelReader.readParcelable(in, h, DataType.CREATOR);
					break;
				case 4:
					startup = ParcelReader.readBoolean(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new ReadRequest(listener, type, startup);
		}
		// Id 9 has no case here and is skipped. The three lists stay null rather than empty when
		// their fields are absent.
		case 3: {
			int end = ParcelReader.readHeader(in);
			// Both times start at zero, so a parcel without ids 1 and 2 gives a 0 to 0 range.
			long start = 0L;
			long end2 = 0L;
			ArrayList src = null;
			ArrayList type = null;
			ArrayList sessions = null;
			boolean read = false;
			boolean aggregate = false;
			boolean remove = false;
			boolean recording = false;
			IBinder listener = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					start = ParcelReader.readLong(h, in);
					break;
				case 2:
					end2 = ParcelReader.readLong(h, in);
					break;
				case 3:
					src = ParcelReader.readTypedList(in, h, DataSource.CREATOR);
					break;
				case 4:
					type = ParcelReader.readTypedList(in, h, DataType.CREATOR);
					break;
				case 5:
					sessions = ParcelReader.readTypedList(in, h,
							Session.CREATOR);
					break;
				case 6:
					read = ParcelReader.readBoolean(h, in);
					break;
				case 7:
					aggregate = ParcelReader.readBoolean(h, in);
					break;
				case 8:
					listener = ParcelReader.readBinder(h, in);
					break;
				case 10:
					remove = ParcelReader.readBoolean(h, in);
					break;
				case 11:
					recording = ParcelReader.readBoolean(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			// The constructor order differs from the id order: the listener from id 8 is passed
			// last, after the id 10 and id 11 flags.
			return new SessionRequest(start, end2, src, type, sessions, read,
					aggregate, remove, recording, listener);
		}
		// Id 3 is not read, and recording comes from id 4.
		case 4: {
			int end = ParcelReader.readHeader(in);
			IBinder listener = null;
			boolean recording = false;
			DataSet dataSet = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					dataSet = (DataSet) ParcelReader.readParcelable(in, h, DataSet.CREATOR);
					break;
				case 2:
					listener = ParcelReader.readBinder(h, in);
					break;
				case 4:
					recording = ParcelReader.readBoolean(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new DataSetRequest(dataSet, listener, recording);
		}
		// The widest kind has fifteen fields. Ids 11 and 15 to 17 have no case, so they are
		// skipped.
		case 5: {
			int end = ParcelReader.readHeader(in);
			ArrayList types = null;
			ArrayList sources = null;
			long startTime = 0L;
			long endTime = 0L;
			ArrayList aggregateTypes = null;
			ArrayList aggregateSources = null;
			// Numeric defaults are zero, so an absent bucket type, bucket duration or limit is 0
			// to the constructor.
			int bucketType = 0;
			long bucketDuration = 0L;
			DataSource dataSource = null;
			int limit = 0;
			boolean ascending = false;
			boolean recording = false;
			IBinder listener = null;
			ArrayList ordered = null;
			ArrayList parcelable = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					types = ParcelReader.readTypedList(in, h, DataType.CREATOR);
					break;
				case 2:
					sources = ParcelReader.readTypedList(in, h,
							DataSource.CREATOR);
					break;
				case 3:
					startTime = ParcelReader.readLong(h, in);
					break;
				case 4:
					endTime = ParcelReader.readLong(h, in);
					break;
				case 5:
					aggregateTypes = ParcelReader
							.readTypedList(in, h, DataType.CREATOR);
					break;
				case 6:
					aggregateSources = ParcelReader.readTypedList(in, h,
							DataSource.CREATOR);
					break;
				case 7:
					bucketType = ParcelReader.readInt(h, in);
					break;
				case 8:
					bucketDuration = ParcelReader.readLong(h, in);
					break;
				case 9:
					dataSource = (DataSource) ParcelReader.readParcelable(in, h,
							DataSource.CREATOR);
					break;
				case 10:
					limit = ParcelReader.readInt(h, in);
					break;
				case 12:
					ascending = ParcelReader.readBoolean(h, in);
					break;
				case 13:
					recording = ParcelReader.readBoolean(h, in);
					break;
				case 14:
					listener = ParcelReader.readBinder(h, in);
					break;
				case 18:
					// Ids 18 and 19 go through readArrayList, which takes no Creator, unlike the
					// typed lists read for ids 1, 2, 5 and 6.
					ordered = ParcelReader.readArrayList(h, in);
					break;
				case 19:
					parcelable = ParcelReader.readArrayList(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			// The argument order matches the id order, with the listener from id 14 before the two
			// untyped lists.
			return new DataReadRequest(types, sources, startTime, endTime,
					aggregateTypes, aggregateSources, bucketType, bucketDuration,
					dataSource, limit, ascending, recording, listener, ordered,
					parcelable);
		}
		// Id 2 is decoded inline below instead of through a ParcelReader list helper.
		case 6: {
			int end = ParcelReader.readHeader(in);
			ArrayList type = null;
			ArrayList capabilities = null;
			boolean busy = false;
			IBinder listener = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					type = ParcelReader.readTypedList(in, h, DataType.CREATOR);
					break;
				case 2: {
					// a count followed by that many ints, read inline
					int size = ParcelReader.readSize(h, in);
					int pos = in.dataPosition();
					// A zero-length payload leaves capabilities null, and no count is read, so the
					// position does not move.
					if (size == 0) {
						capabilities = null;
					} else {
						capabilities = new ArrayList();
						int n = in.readInt();
						// The count is taken from the parcel itself, so the loop trusts it rather
						// than the payload size.
						for (int i = 0; i < n; i++)
							capabilities.add(Integer.valueOf(in.readInt()));
						// The jump to pos plus size puts the parcel at the end of the field
						// whatever the loop consumed. For example, size 12 with a count of 2 reads
						// three 4-byte ints, and the position lands exactly at pos plus 12.
						in.setDataPosition(pos + size);
					}
					break;
				}
				case 3:
					busy = ParcelReader.readBoolean(h, in);
					break;
				case 4:
					listener = ParcelReader.readBinder(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			// The capabilities list may be null, when absent or empty, or hold boxed Integer
			// values.
			return new DataSourceListRequest(type, capabilities, busy, listener);
		}
		// The package string is id 1 and the typed list is id 2, even though the locals are
		// declared in another order.
		case 7: {
			int end = ParcelReader.readHeader(in);
			ArrayList type = null;
			IBinder listener = null;
			String pkg = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					pkg = ParcelReader.readString(h, in);
					break;
				case 2:
					type = ParcelReader.readTypedList(in, h,
							DataTypeInfo.CREATOR);
					break;
				case 3:
					listener = ParcelReader.readBinder(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new DataTypeRequest(pkg, type, listener);
		}
		// Id 2 is not read here. The constructor takes the listener first even though the package
		// string has the lower id.
		case 8: {
			int end = ParcelReader.readHeader(in);
			IBinder listener = null;
			String pkg = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					pkg = ParcelReader.readString(h, in);
					break;
				case 3:
					listener = ParcelReader.readBinder(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new ListenerRequest(listener, pkg);
		}
		// The PendingIntent is read with the platform PendingIntent.CREATOR, and any of the four
		// fields may stay null.
		case 9: {
			int end = ParcelReader.readHeader(in);
			DataSource src = null;
			DataType type = null;
			PendingIntent intent = null;
			IBinder listener = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					src = (DataSource) ParcelReader.readParcelable(in, h, DataSource.CREATOR);
					break;
				case 2:
					type = (DataType) ParcelReader.readParcelable(in, h, DataType.CREATOR);
					break;
				case 3:
					intent = (PendingIntent) ParcelReader.readParcelable(in, h,
							PendingIntent.CREATOR);
					break;
				case 4:
					listener = ParcelReader.readBinder(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new UnsubscribeRequest(src, type, intent, listener);
		}
		// Only two fields: a PendingIntent at id 1 and a binder at id 2.
		case 10: {
			int end = ParcelReader.readHeader(in);
			PendingIntent intent = null;
			IBinder listener = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					intent = (PendingIntent) ParcelReader.readParcelable(in, h,
							PendingIntent.CREATOR);
					break;
				case 2:
					listener = ParcelReader.readBinder(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new PendingIntentRequest(intent, listener);
		}
		// The two longs default to zero, and the constructor takes them ahead of the data set and
		// the listener.
		case 11: {
			int end = ParcelReader.readHeader(in);
			long txnTime = 0L;
			long curStartTime = 0L;
			DataSet dataSet = null;
			IBinder listener = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					txnTime = ParcelReader.readLong(h, in);
					break;
				case 2:
					curStartTime = ParcelReader.readLong(h, in);
					break;
				case 3:
					dataSet = (DataSet) ParcelReader.readParcelable(in, h, DataSet.CREATOR);
					break;
				case 4:
					listener = ParcelReader.readBinder(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new DataSetUpdateRequest(txnTime, curStartTime, dataSet, listener);
		}
		// The lone field is the binder at id 1, and every other id is skipped.
		case 12: {
			int end = ParcelReader.readHeader(in);
			IBinder listener = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					listener = ParcelReader.readBinder(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new ServiceRequest(listener);
		}
		// These lists are created empty before the loop, so an absent field yields an empty list,
		// not null, unlike the typed-list kinds.
		case 13: {
			int end = ParcelReader.readHeader(in);
			IBinder listener = null;
			ArrayList sessions = new ArrayList();
			ArrayList removeSessions = new ArrayList();
			ArrayList ids = new ArrayList();
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					listener = ParcelReader.readBinder(h, in);
					break;
				case 2: {
					// readIntoList fills the list already allocated and uses this class's loader
					// to resolve the elements, instead of taking a Creator.
					ParcelReader.readIntoList(in, h, sessions,
							TypedCreator.class.getClassLoader());
					break;
				}
				case 3: {
					ParcelReader.readIntoList(in, h, removeSessions,
							TypedCreator.class.getClassLoader());
					break;
				}
				case 4: {
					ParcelReader.readIntoList(in, h, ids,
							TypedCreator.class.getClassLoader());
					break;
				}
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new SessionListRequest(listener, sessions,
					removeSessions, ids);
		}
		// Devices are id 1 and status is id 2, but the constructor takes status first.
		case 14: {
			int end = ParcelReader.readHeader(in);
			Status status = null;
			ArrayList devices = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					devices = ParcelReader.readTypedList(in, h,
							BleDevice.CREATOR);
					break;
				case 2:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new DeviceListResult(status, devices);
		}
		case 15: {
			int end = ParcelReader.readHeader(in);
			Status status = null;
			DataSet dataSet = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				case 2:
					dataSet = (DataSet) ParcelReader.readParcelable(in, h, DataSet.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new DataSetResult(status, dataSet);
		}
		// dataSets and bucket start as empty lists filled in place, while dataSource stays null
		// unless id 6 appears. Id 4 has no case.
		case 16: {
			int end = ParcelReader.readHeader(in);
			ArrayList dataSets = new ArrayList();
			ArrayList bucket = new ArrayList();
			Status status = null;
			int day = 0;
			ArrayList dataSource = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					ParcelReader.readIntoList(in, h, dataSets,
							TypedCreator.class.getClassLoader());
					break;
				case 2:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				case 3:
					ParcelReader.readIntoList(in, h, bucket,
							TypedCreator.class.getClassLoader());
					break;
				case 5:
					// The int at id 5 defaults to zero when absent.
					day = ParcelReader.readInt(h, in);
					break;
				case 6:
					dataSource = ParcelReader.readTypedList(in, h,
							DataSource.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new DataReadResult(dataSets, status, bucket, day, dataSource);
		}
		// Sessions come from id 1 and status from id 2, and the constructor takes status first.
		case 17: {
			int end = ParcelReader.readHeader(in);
			Status status = null;
			ArrayList sessions = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					sessions = ParcelReader.readTypedList(in, h,
							DataSource.CREATOR);
					break;
				case 2:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new SessionListResult(status, sessions);
		}
		// Id 2 is not read, so the data type comes only from id 3.
		case 18: {
			int end = ParcelReader.readHeader(in);
			Status status = null;
			DataType type = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				case 3:
					type = (DataType) ParcelReader.readParcelable(in, h, DataType.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new DataTypeResult(status, type);
		}
		// Status is id 1, and the list at id 2 is built with BleDeviceInfo.CREATOR.
		case 19: {
			int end = ParcelReader.readHeader(in);
			Status status = null;
			ArrayList dataSources = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				case 2:
					dataSources = ParcelReader.readTypedList(in, h,
							BleDeviceInfo.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new DataSourcesResult(status, dataSources);
		}
		// The list at id 1 is built with ActivityConfig.CREATOR, and status is id 2.
		case 20: {
			int end = ParcelReader.readHeader(in);
			Status status = null;
			ArrayList dataSourceList = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					dataSourceList = ParcelReader.readTypedList(in, h,
							ActivityConfig.CREATOR);
					break;
				case 2:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new DataSourceListResult(status, dataSourceList);
		}
		// Three fields: the Session list at id 1, the SessionInfo list at id 2 and status at id 3,
		// passed to the constructor in that order.
		case 21: {
			int end = ParcelReader.readHeader(in);
			Status status = null;
			ArrayList sessions = null;
			ArrayList sessionDataSources = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					sessionDataSources = ParcelReader.readTypedList(in, h,
							Session.CREATOR);
					break;
				case 2:
					sessions = ParcelReader.readTypedList(in, h,
							SessionInfo.CREATOR);
					break;
				case 3:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new SessionReadResult(sessionDataSources, sessions, status);
		}
		// Id 1 is not read, so status and the session list come from ids 2 and 3.
		case 22: {
			int end = ParcelReader.readHeader(in);
			Status status = null;
			ArrayList sessionList = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 2:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				case 3:
					sessionList = ParcelReader.readTypedList(in, h,
							Session.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new SessionsResult(status, sessionList);
		}
		// Both longs default to zero when their ids are absent, and the constructor keeps the id
		// order.
		case 23: {
			int end = ParcelReader.readHeader(in);
			DataSource src = null;
			IBinder listener = null;
			long batchInterval = 0L;
			long samplePeriod = 0L;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					src = (DataSource) ParcelReader.readParcelable(in, h, DataSource.CREATOR);
					break;
				case 2:
					listener = ParcelReader.readBinder(h, in);
					break;
				case 3:
					batchInterval = ParcelReader.readLong(h, in);
					break;
				case 4:
					samplePeriod = ParcelReader.readLong(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new ListenerRegistration(src, listener, batchInterval,
					samplePeriod);
		}
		// The status comes from id 1 and the SensorFilter from id 2, which is read through the
		// Creator that kind 25 of this class backs.
		case 24: {
			int end = ParcelReader.readHeader(in);
			Status status = null;
			SensorFilter filter = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					status = (Status) ParcelReader.readParcelable(in, h, Status.CREATOR);
					break;
				case 2:
					filter = (SensorFilter) ParcelReader.readParcelable(in, h,
							SensorFilter.CREATOR);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new SensorRegistration(status, filter);
		}
		// The six flags all default to false, so an empty payload gives a filter with every flag
		// off.
		case 25: {
			int end = ParcelReader.readHeader(in);
			boolean orientation = false;
			boolean heart = false;
			boolean uncal = false;
			boolean step = false;
			boolean activity = false;
			boolean location = false;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					orientation = ParcelReader.readBoolean(h, in);
					break;
				case 2:
					heart = ParcelReader.readBoolean(h, in);
					break;
				case 3:
					uncal = ParcelReader.readBoolean(h, in);
					break;
				case 4:
					step = ParcelReader.readBoolean(h, in);
					break;
				case 5:
					activity = ParcelReader.readBoolean(h, in);
					break;
				case 6:
					location = ParcelReader.readBoolean(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new SensorFilter(orientation, heart, uncal, step, activity,
					location);
		}
		// Defaults here are not zero: the two longs start at -1 and the two ints at 1. A parcel
		// holding only id 1 set to 3 gives accuracy 3, resolution 1 and both longs -1.
		case 26: {
			int end = ParcelReader.readHeader(in);
			long minValue = -1L;
			long maxValue = -1L;
			int accuracy = 1;
			int resolution = 1;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					accuracy = ParcelReader.readInt(h, in);
					break;
				case 2:
					resolution = ParcelReader.readInt(h, in);
					break;
				case 3:
					minValue = ParcelReader.readLong(h, in);
					break;
				case 4:
					maxValue = ParcelReader.readLong(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			// The ints from ids 1 and 2 come before the longs from ids 3 and 4 in the constructor.
			return new SensorRequestOptions(accuracy, resolution, minValue,
					maxValue);
		}
		// Unlike the other result kinds, status here is a plain int read from id 2 that defaults
		// to 0, not a Status parcelable.
		case 27: {
			int end = ParcelReader.readHeader(in);
			int status = 0;
			ArrayList sensors = null;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					// The sensor list is built with SensorInfo.CREATOR, and kind 28 of this class
					// reads that type.
					sensors = ParcelReader.readTypedList(in, h,
							SensorInfo.CREATOR);
					break;
				case 2:
					status = ParcelReader.readInt(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new SensorListResult(status, sensors);
		}
		// Four ints at ids 1 to 4, each defaulting to zero, passed to the constructor in id order.
		case 28: {
			int end = ParcelReader.readHeader(in);
			int sensorSelector = 0;
			int filterLimit = 0;
			int timeoutSec = 0;
			int batchLimit = 0;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					sensorSelector = ParcelReader.readInt(h, in);
					break;
				case 2:
					filterLimit = ParcelReader.readInt(h, in);
					break;
				case 3:
					timeoutSec = ParcelReader.readInt(h, in);
					break;
				case 4:
					batchLimit = ParcelReader.readInt(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new SensorInfo(sensorSelector, filterLimit, timeoutSec,
					batchLimit);
		}
		// Every kind other than 0 to 28 lands here, so a mistyped kind is decoded as a
		// SensorRequest and not rejected.
		default: {
			int end = ParcelReader.readHeader(in);
			long time = 0L;
			boolean flag = false;
			WorkSource source = null;
			String tag = null;
			// The int array stays null when id 5 is absent. The strings at ids 4, 7 and 9 likewise
			// stay null.
			int[] values = null;
			boolean enabled = false;
			String label = null;
			String account = null;
			long duration = 0L;
			while (in.dataPosition() < end) {
				int h = in.readInt();
				switch ((char) h) {
				case 1:
					time = ParcelReader.readLong(h, in);
					break;
				case 2:
					flag = ParcelReader.readBoolean(h, in);
					break;
				case 3:
					source = (WorkSource) ParcelReader.readParcelable(in, h,
							WorkSource.CREATOR);
					break;
				case 4:
					tag = ParcelReader.readString(h, in);
					break;
				case 5:
					// The array is read in one call from the id 5 field, with its length coming
					// from the parcel.
					values = ParcelReader.readIntArray(h, in);
					break;
				case 6:
					enabled = ParcelReader.readBoolean(h, in);
					break;
				case 7:
					label = ParcelReader.readString(h, in);
					break;
				case 8:
					duration = ParcelReader.readLong(h, in);
					break;
				case 9:
					account = ParcelReader.readString(h, in);
					break;
				default:
					ParcelReader.skipField(h, in);
				}
			}
			ParcelReader.checkEnd(end, in);
			return new SensorRequest(time, flag, source, tag, values,
					enabled, label, duration, account);
		}
		}
	}

	/**
	 * The kind numbering must match createFromParcel, or a typed array would not fit the objects
	 * decoded for it. A negative size throws NegativeArraySizeException, as any Java array
	 * allocation does.
	 */
	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
		case 0:
			return new InsertRequest[size];
		case 1:
			return new DeviceRequest[size];
		case 2:
			return new ReadRequest[size];
		case 3:
			return new SessionRequest[size];
		case 4:
			return new DataSetRequest[size];
		case 5:
			return new DataReadRequest[size];
		case 6:
			return new DataSourceListRequest[size];
		case 7:
			return new DataTypeRequest[size];
		case 8:
			return new ListenerRequest[size];
		case 9:
			return new UnsubscribeRequest[size];
		case 10:
			return new PendingIntentRequest[size];
		case 11:
			return new DataSetUpdateRequest[size];
		case 12:
			return new ServiceRequest[size];
		case 13:
			return new SessionListRequest[size];
		case 14:
			return new DeviceListResult[size];
		case 15:
			return new DataSetResult[size];
		case 16:
			return new DataReadResult[size];
		case 17:
			return new SessionListResult[size];
		case 18:
			return new DataTypeResult[size];
		case 19:
			return new DataSourcesResult[size];
		case 20:
			return new DataSourceListResult[size];
		case 21:
			return new SessionReadResult[size];
		case 22:
			return new SessionsResult[size];
		case 23:
			return new ListenerRegistration[size];
		case 24:
			return new SensorRegistration[size];
		case 25:
			return new SensorFilter[size];
		case 26:
			return new SensorRequestOptions[size];
		case 27:
			return new SensorListResult[size];
		case 28:
			return new SensorInfo[size];
		default:
			// The fallback matches the default branch of createFromParcel, so out-of-range kinds
			// get SensorRequest arrays.
			return new SensorRequest[size];
		}
	}

}
