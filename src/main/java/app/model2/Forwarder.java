/*
 * Adapts one wrapped object to whichever callback interface a caller needs. Each constructor fixes
 * kind and delegate, and most methods cast delegate to the one type they expect, so a Forwarder
 * only works for the methods that match what it was built with. Several methods treat delegate as
 * an array of loaders and combine their answers, taking the smallest position or any true flag.
 * Others forward a call straight on, or do a small job themselves: tag scanning, crash handling,
 * token refresh backoff, inset handling, log routing and step totals. Only s and then read kind,
 * to choose between two behaviours.
 */
package app.model2;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import util.collections.r_2;

import cb.a0_2;
import cb.d0_2;
import cb.t0_2;

import ch.y1_2;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.internal.z_2;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.RecaptchaActivity;

import db.p_2;
import db.y_2;

import app.googlefit.GoogleFitSubscriber;

import app.health.AggregateSum;
import app.health.HealthData;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ka.i_2;

import app.creators.j_2;

import ki.e0_2;

import animation.u_2;
import animation.v1_2;
import animation.w0_2;

import app.coroutine.o_2;

import app.callbacks.s_2;

import ne.w_2;

import oa.z0_2;

import p9.m_2;
import p9.q0_2;

import tc.i0_2;
import tc.k0_2;
import tc.n0_2;
import tc.p1_2;
import tc.r1_2;
import tc.t3_2;

import tf.x_2;

import ue.c0_2;
import ue.k_2;

import f.HashUtils;

import we.u1_2;

/**
 * One implementation shared by several callback interfaces. {@link #delegate} holds the wrapped object and
 * {@link #kind} selects the behaviour where one method serves more than one of them.
 */
public final class Forwarder implements d9.b_2, z0_2, com.google.android.gms.common.internal.d_2, t_2,
		com.google.android.gms.common.internal.c_2, n_2, zzv, n0_2, u_2, od.a_2, OnFailureListener, Continuation,
		se.a_2, x_2
{
	/**
	 * Typed only as Object, so a method given the wrong kind of delegate fails with
	 * ClassCastException at its first cast, and a null delegate fails at its first dereference.
	 */
	public Object delegate;
	/**
	 * s treats 14 as the collapsing toolbar case and then treats 21 as the URI case; every other
	 * value takes their default branches, and the remaining methods ignore kind.
	 */
	public int kind;

	public Forwarder()
	{
		// The set built here is the one addScope fills, so this constructor pairs with that
		// method.
		kind = 9;
		delegate = new HashSet<>();
	}

	public Forwarder(int kind)
	{
		this.kind = kind;
		// Only kinds 4, 19 and 29 build a delegate here; readId3Metadata expects the kind 4
		// delegate and reads 10-byte headers into its array. Any other kind starts with delegate
		// null.
		switch (kind)
		{
			case 4:
				delegate = new y_2(10);
				break;
		
			case 19:
				delegate = new Bundle();
				break;
		
			case 29:
				delegate = qf.j_2.c;
				break;
		
			default:
				delegate = null;
		}
	}

	public Forwarder(int kind, Object delegate)
	{
		this.kind = kind;
		this.delegate = delegate;
	}

	public Forwarder(android.support.v4.media.SevenViewBinding source)
	{
		// Same as Forwarder(source, 28); the b, e, h, j, o and u methods expect this
		// SevenViewBinding delegate.
		this(source, 28);
	}

	public Forwarder(SideSheetBehavior sideSheetBehavior)
	{
		kind = 18;
		delegate = sideSheetBehavior;
	}

	public Forwarder(Object object)
	{
		// Equivalent to Forwarder(29), so delegate becomes qf.j_2.c.
		this(29);
	}

	/**
	 * Same effect as the (int, Object) constructor with the arguments in the other order.
	 */
	public Forwarder(Object delegate, int kind)
	{
		this.kind = kind;
		this.delegate = delegate;
	}

	public Forwarder(q0_2 renderer)
	{
		this(renderer, 2);
	}

	public Forwarder(r9.h_2 source)
	{
		this(source, 3);
	}

	/**
	 * Wraps the status for a one-character code, or the uninitialized status when the code is empty or longer.
	 */
	public static Forwarder fromCode(String arg)
	{
		p1_2 valueOf;
		// TextUtils.isEmpty is true for both null and "", so null, "" and any code of two or more
		// characters, such as "ab", all fall to UNINITIALIZED; "x" is looked up through
		// r1_2.c('x').
		if (!TextUtils.isEmpty(arg) && arg.length() <= 1)
		{
			valueOf = r1_2.c((char)arg.charAt(0));
		}
		else
		{
			valueOf = p1_2.UNINITIALIZED;
		}
		return new Forwarder(valueOf, 11);
	}

	/**
	 * Encodes the value with {@link #writeValue} and returns the text; write errors are ignored.
	 */
	public final String serialize(Object value)
	{
		StringWriter stringWriter = new StringWriter();
		// Any IOException is dropped, so the caller gets whatever text reached the StringWriter
		// before the failure, possibly an empty string.
		try
		{
			writeValue(value, stringWriter);
		}
		catch (IOException e)
		{
		}
		return stringWriter.toString();
	}

	/**
	 * Writes the value to the given writer using the encoder settings held by the delegate.
	 */
	public final void writeValue(Object value, Writer out) throws IOException
	{
		// The delegate must be an if_.d_2; its fields a to d are passed unchanged as the writer's
		// settings, so every call with the same delegate encodes the same way.
		if_.e_2 w = new if_.e_2(out, ((if_.d_2)delegate).a, ((if_.d_2)delegate).b, ((if_.d_2)delegate).c, ((if_.d_2)delegate).d);
		w.h(value);
		w.j();
		w.b.flush();
	}

	public final int computeOffset()
	{
		// The difference of the delegate's m and l, clamped at zero: m 300 and l 120 give 180,
		// while l 400 gives 0 rather than -100.
		return Math.max(0, getPeekHeight() - ((SideSheetBehavior)delegate).l);
	}

	public final int getPeekHeight()
	{
		return ((SideSheetBehavior)delegate).m;
	}

	public final void onAudioSinkError(Exception exception)
	{
		p_2.d("MediaCodecAudioRenderer", "Audio sink error", exception);
		a9.p_2 dispatcher = ((q0_2)delegate).S0;
		Handler handler = (Handler)dispatcher.b;
		// The dispatcher's handler may be absent; in that case the error is only logged and
		// nothing is posted.
		if (handler != null)
		{
			handler.post(new m_2(dispatcher, exception, 0));
		}
	}

	public final void handleUncaughtException(d4.d_2 provider, Thread thread, Throwable throwable)
	{
		ue.n_2 controller = (ue.n_2)delegate;
		// Locking the controller makes crashes from several threads get handled one after another,
		// each with its own timestamp.
		synchronized (controller)
		{
			String str = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
			// Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
			// for the tag.
			if (Log.isLoggable("FirebaseCrashlytics", 3))
			{
				Log.d("FirebaseCrashlytics", str, null);
			}
			long timestamp = System.currentTimeMillis();
			Task task = controller.e.g(new k_2(controller, timestamp, throwable, thread, provider));

			// Nothing thrown by c0_2.a(task) leaves this method; a TimeoutException and any other
			// exception each get their own error log.
			try
			{
				c0_2.a(task);
			} catch (TimeoutException e)
			{
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
			} catch (Exception e2)
			{
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
			}
		}
	}

	/**
	 * Reads the consecutive ID3 tags at the start of the input, decoding the first and skipping the rest,
	 * then rewinds the peek position and skips past all of them.
	 */
	public final fa.b_2 readId3Metadata(s9.n_2 input, s_2 predicate)
			throws a0_2, cb.b_2, d0_2, cb.g_2, cb.n0_2, t0_2, EOFException, InterruptedIOException
	{
		// Sums the full size of every tag found, header included, so the final skip moves past all
		// of them.
		int totalLength = 0;
		fa.b_2 metadata;
		metadata = null;
		while (true)
		{
			try
			{
				// Input that ends before a full 10-byte header stops the scan without error, and
				// whatever was found so far is kept.
				input.n(((y_2)delegate).a, 0, 10);
			}
			catch (EOFException ignored)
			{
				break;
			}
			((y_2)delegate).B(0);
			// 4801587 is the "ID3" tag marker
			if (((y_2)delegate).t() != 4801587)
			{
				break;
			}
			((y_2)delegate).C(3);
			int tagSize = ((y_2)delegate).q();
			// The 10 added bytes are the header already read: a tagSize of 1000 gives a tagLength
			// of 1010.
			int tagLength = tagSize + 10;
			// Only the first tag is decoded: its header is copied to the front and its body is
			// read in after it at offset 10, while later tags are skipped by size.
			if (metadata == null)
			{
				byte[] tagData = new byte[tagLength];
				System.arraycopy(((y_2)delegate).a, 0, tagData, 0, 10);
				input.n(tagData, 10, tagSize);
				metadata = new i_2(predicate).e(tagData, tagLength);
			}
			else
			{
				input.o(tagSize);
			}
			totalLength += tagLength;
		}
		// With no tag at the start, metadata stays null and totalLength is 0.
		input.h();
		input.o(totalLength);
		return metadata;
	}

	@Override
	public final boolean a()
	{
		// Stops at the first loader whose a() is true; an empty array gives false.
		for (z0_2 loader : (z0_2[])delegate)
		{
			if (loader.a())
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final void accept(Object arg0, Object arg1)
	{
		z_2 telemetry = (z_2)delegate;
		com.google.android.gms.common.internal.f_2 client = (ub.c_2)arg0;
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource)arg1;
		// The delegate is written into a parcel from the client's service and sent with code 1;
		// the task source is completed with null only after that call returns, so an exception
		// from it leaves the task incomplete.
		zaa service = (ub.a_2)client.getService();
		Parcel parcel = service.zaa();
		zac.zad(parcel, telemetry);
		service.zad(1, parcel);
		taskCompletionSource.setResult(null);
	}

	@Override
	public final void b(androidx.fragment.app.FourViewBinding item)
	{
		((android.support.v4.media.SevenViewBinding)delegate).g().b(item);
	}

	@Override
	public final void c(sb.b_2 result)
	{
		((q_2)delegate).c(result);
	}

	@Override
	public final void d(sb.b_2 result)
	{
		// Status code 0 goes on to request the remote service with the delegate's scopes; any
		// other code is passed to the object returned by zzc, and is dropped when that is null.
		if (result.b == 0)
		{
			((com.google.android.gms.common.internal.f_2)delegate).getRemoteService(null, ((com.google.android.gms.common.internal.f_2)delegate).getScopes());
		}
		else if (com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2)delegate) != null)
		{
			com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2)delegate).c(result);
		}
	}

	@Override
	public final df.f_2 e(int index)
	{
		// Like b, h, j, o and u, this forwards to the object the delegate's g() returns, fetched
		// again on every call.
		return ((android.support.v4.media.SevenViewBinding)delegate).g().e(index);
	}

	@Override
	public final long f()
	{
		// Positions equal to Long.MIN_VALUE are left out of the minimum, so {500, MIN_VALUE, 300}
		// gives 300; if every loader reports MIN_VALUE, or there are none, MIN_VALUE is returned.
		long min = Long.MAX_VALUE;
		for (z0_2 loader : (z0_2[])delegate)
		{
			long position = loader.f();
			if (position != Long.MIN_VALUE)
			{
				min = Math.min(min, position);
			}
		}
		if (min == Long.MAX_VALUE)
		{
			return Long.MIN_VALUE;
		}
		return min;
	}

	@Override
	public final void g(String name, int code, Throwable error, byte[] data, Map map)
	{
		((t3_2)delegate).l(name, code, error, data, map);
	}

	@Override
	public final Object get()
	{
		String packageName = ((Context)((nh.a_2)delegate).get()).getPackageName();
		if (packageName == null)
		{
			// A null package name is rejected rather than returned, since this provider method may
			// not return null.
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return packageName;
	}

	@Override
	public final void h(int arg)
	{
		((android.support.v4.media.SevenViewBinding)delegate).g().h(arg);
	}

	@Override
	public final void j(int index, y1_2 value)
	{
		((android.support.v4.media.SevenViewBinding)delegate).g().j(index, value);
	}

	@Override
	public final long n()
	{
		// Same minimum rule as f, applied to each loader's n().
		long min = Long.MAX_VALUE;
		for (z0_2 loader : (z0_2[])delegate)
			{
			long position = loader.n();
			if (position != Long.MIN_VALUE)
			{
				min = Math.min(min, position);
			}
		}
		if (min == Long.MAX_VALUE)
		{
			return Long.MIN_VALUE;
		}
		return min;
	}

	@Override
	public final void notifyListener(Object dataPoint)
	{
		// The argument is the subscriber, while the data point comes from delegate.
		GoogleFitSubscriber googleFitViewModel = (GoogleFitSubscriber)((j_2)dataPoint);
		DataPoint dataPoint1 =  (DataPoint) delegate;
		Intrinsics.checkNotNullParameter(dataPoint1, "dataPoint");
		kotlinx.coroutines.channels.ProducerScope producer = googleFitViewModel.dataSource;
		// When e0_2.F(producer) is false, the listener is unregistered instead of the totals being
		// updated.
		if (e0_2.F(producer))
		{
			TimeUnit timeUnit = TimeUnit.MILLISECONDS;
			long startTime = dataPoint1.b;
			TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
			// TimeUnit.convert truncates, so 1,999,999 ns becomes 1 ms.
			long startTimeMillis = timeUnit.convert(startTime, timeUnit2);
			long endTimeMillis = timeUnit.convert(dataPoint1.c, timeUnit2);
			int stepsInt = dataPoint1.l(jc.c_2.f).m();
			r_2 locationHolder = googleFitViewModel.sessionRequest;
			HealthData healthData = (HealthData)locationHolder.a;
			AggregateSum aggregateSum = healthData.steps;
			// The first point starts a fresh total; later points add their steps and stretch the
			// span from the first start to the newest end. A total of 500 over 1000 to 2000 ms
			// plus 200 steps ending at 3000 becomes 700 over 1000 to 3000, with duration 2000.
			if (aggregateSum == null)
			{
				aggregateSum = new AggregateSum(stepsInt, endTimeMillis - startTimeMillis, startTimeMillis, endTimeMillis);
			}
			else
			{
				long previousStart = aggregateSum.startTime;
				aggregateSum = new AggregateSum(aggregateSum.sum + stepsInt, endTimeMillis - previousStart, previousStart, endTimeMillis);
			}
			// Only the steps total changes; the other fields are copied and the id is set to -1.
			// The new HealthData replaces the stored one before it is sent, so the next point
			// builds on it.
			HealthData newHealthData = new HealthData(-1L,aggregateSum,healthData.calories, healthData.distance, healthData.duration,healthData.heartRate,healthData.weight,healthData.bmi);
			locationHolder.a = newHealthData;
			((o_2)producer).d.k(newHealthData);
		}
		else
		{
			l_2 aggregateSubscriber = googleFitViewModel.client;
			Intrinsics.checkNotNull(aggregateSubscriber.doUnregisterEventListener(u1_2.c(googleFitViewModel, j_2.class.getSimpleName()))
			);
		}
	}

	@Override
	public final void o(int index, y1_2 value)
	{
		((android.support.v4.media.SevenViewBinding)delegate).g().o(index, value);
	}

	@Override
	public final void onFailure(Exception exception)
	{
		// Exceptions of any other type are ignored, so no retry is scheduled for them.
		if (exception instanceof ge.k_2)
		{
			vb.a_2 logger = ne.g_2.f_3;
			logger.e("Failure to refresh token; scheduling refresh after failure");
			ne.g_2 refresher = ((ne.h_2)delegate).b;
			// The delay in seconds doubles up to 960 and restarts at 30 from any other value
			int delay = (int) refresher.b;
			// Worked values: 30 becomes 60, 480 becomes 960, 960 stays 960, and an unexpected 45
			// falls back to 30.
			refresher.b = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480
					? (delay != 960 ? 30L : 960L) : 2L * refresher.b;
			long now = System.currentTimeMillis();
			// The next refresh time is stored in milliseconds, and the same delay, converted from
			// seconds, is used to post refresher.e on handler d.
			refresher.a = now + refresher.b * 1000L;
			logger.e(HashUtils.concat("Scheduling refresh for ", refresher.a));
			refresher.d.postDelayed(refresher.e, refresher.b * 1000L);
		}
	}

	@Override
	public final void onNotifyListenerFailed()
	{
		
	}

	@Override
	public final void p(Bundle bundle)
	{
		((ie.b_2)((ie.a_2)delegate)).a("clx", "_ae", bundle);
	}

	@Override
	public final v1_2 s( View view, v1_2 insets)
	{
		switch (kind)
		{
			case 14:
			{
				CollapsingToolbarLayout collapsingToolbarLayout = ((CollapsingToolbarLayout)delegate);
				WeakHashMap weakHashMap = w0_2.a;
				v1_2 appliedInsets = null;
				// Insets are kept only when m0.e0_2.b accepts the layout; otherwise the stored
				// insets become null.
				if (m0.e0_2.b(collapsingToolbarLayout))
				{
					appliedInsets = insets;
				}
				// Layout is requested only when the stored insets change, which avoids a relayout
				// on every identical dispatch.
				if (!l0.b_2.a(collapsingToolbarLayout.M, appliedInsets))
				{
					collapsingToolbarLayout.M = appliedInsets;
					collapsingToolbarLayout.requestLayout();
				}
				return insets.a.c();
			}
			default:
			{
				dd.f_2 dialog = (dd.f_2)delegate;
				dd.e_2 insetsCallback = dialog.x;
				// The previous insets callback is removed before a new one is made, so the sheet
				// holds no callback for older insets.
				if (insetsCallback != null)
				{
					ArrayList arrayList = dialog.e.W;
					arrayList.remove(insetsCallback);
				}
				dialog.x = new dd.e_2(dialog.t, insets);
				dialog.x.e(dialog.getWindow());
				BottomSheetBehavior bottomSheetBehavior = dialog.e;
				insetsCallback = dialog.x;
				ArrayList arrayList2 = bottomSheetBehavior.W;
				// The contains check keeps the callback from being registered twice; the insets
				// are then returned unchanged.
				if (!arrayList2.contains(insetsCallback))
				{
					arrayList2.add(insetsCallback);
				}
				return insets;
			}
		}
	}

	@Override
	public final Object then(Task task)
	{
		switch (kind)
		{
			case 21:
			{
				Uri uri = (Uri)delegate;
				w_2 sharedInstance = RecaptchaActivity.K;
				Uri.Builder builder = uri.buildUpon();
				if (task.isSuccessful())
				{
					a9.o_2.v(task.getResult());
					throw null;
				}
				else
				{
					// On failure the error is logged, and the URI comes back rebuilt from its own
					// builder with nothing added.
					Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
				}
				return builder.build();
			}
			default:
			{
				if (task.isSuccessful())
				{
					// On success, the delegate's RecaptchaAction is run on the obtained client and
					// that task is returned.
					return ((RecaptchaTasksClient)task.getResult()).executeTask((RecaptchaAction)delegate);
				}
				Exception exception = task.getException();
				cc.g_2.p(exception);

				// Only ne.q_2 failures are turned into a successful empty-string result, so the
				// flow carries on; any other failure is returned as a failed task. Level 4 is
				// Log.INFO.
				if (!(exception instanceof ne.q_2))
				{
					return Tasks.forException(exception);
				}

				if (Log.isLoggable("RecaptchaHandler", 4))
				{
					Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
				}
				return Tasks.forResult("");
			}
		}
	}

	@Override
	public final void u(androidx.fragment.app.FourViewBinding item)
	{
		((android.support.v4.media.SevenViewBinding)delegate).g().u(item);
	}

	/**
	 * Repeatedly advances the loaders at the earliest position or at or before the limit while any of them
	 * makes progress.
	 */
	@Override
	public final boolean v(long limit)
	{
		boolean madeProgress = false;
		boolean progressThisPass;
		do
		{
			// An earliest position of MIN_VALUE means no loader has anything left, so the loop
			// ends with the progress seen so far.
			long earliestPosition = f();
			if (earliestPosition == Long.MIN_VALUE)
			{
				return madeProgress;
			}
			progressThisPass = false;
			for (z0_2 loader : (z0_2[])delegate)
			{
				long loaderPosition = loader.f();
				// With loaders at 100 and 200 and a limit of 150, only the one at 100 is advanced
				// this pass; the one at 200 qualifies later only once it is the earliest or is
				// within the limit.
				if (loaderPosition == earliestPosition || (loaderPosition != Long.MIN_VALUE && loaderPosition <= limit))
				{
					progressThisPass |= loader.v(limit);
				}
			}
			// Passes repeat until one advances nothing, and the result is true if any pass did.
			madeProgress |= progressThisPass;
		}
		while (progressThisPass);
		return madeProgress;
	}

	@Override
	public final void w(Typeface typeface)
	{
		md.b_2 textHelper =  (md.b_2) delegate;
		if (textHelper.o(typeface))
		{
			textHelper.i(false);
		}
	}

	@Override
	public final void y(long j)
	{
		// Each loader gets the same value, in array order.
		for (z0_2 loader : (z0_2[])delegate)
		{
			loader.y(j);
		}
	}

	public final void addScope(DataType dataType)
	{
		String key = dataType.c;
		// Data types without a name add nothing; new scopes go into the set from the no-argument
		// constructor.
		if (key != null)
		{
			((Set)delegate).add(new Scope(1, key));
		}
	}

	@Override
	public final void zza(zzs level, String message, List list, boolean firstFlag, boolean secondFlag)
	{
		k0_2 target;
		// ERROR and WARN choose among three targets by the two flags, with firstFlag taking
		// precedence; DEBUG and VERBOSE have one target each, and any other level goes to x.
		switch (level)
		{
			case DEBUG:
			{
				i0_2 log = ((tc.w0_2)delegate).zzj();
				target = log.y;
				break;
			}
			case ERROR:
			{
				i0_2 log = ((tc.w0_2)delegate).zzj();
				if (firstFlag)
				{
					target = log.s;
				}
				else if (!secondFlag)
				{
					target = log.t;
				}
				else
				{
					target = log.f;
				}
				break;
			}
			case WARN:
			{
				i0_2 log = ((tc.w0_2)delegate).zzj();
				if (firstFlag)
				{
					target = log.v;
				}
				else if (secondFlag)
				{
					target = log.u;
				}
				else
				{
					target = log.w;
				}
				break;
			}
			case VERBOSE:
			{
				i0_2 log = ((tc.w0_2)delegate).zzj();
				target = log.z;
				break;
			}
			default:
			{
				i0_2 log = ((tc.w0_2)delegate).zzj();
				target = log.x;
				break;
			}
		}
		// One to three arguments go to b, c or d with that many values; an empty list, or one
		// longer than three, logs only the message and drops the arguments.
		int size = list.size();
		if (size != 1)
		{
			if (size != 2)
			{
				if (size != 3)
				{
					target.a(message);
					return;
				}
				else
				{
					target.d(message, list.get(0), list.get(1), list.get(2));
					return;
				}
			}
			else
			{
				target.c(message, list.get(0), list.get(1));
				return;
			}
		}
		else
		{
			target.b(message, list.get(0));
			return;
		}
	}
}
