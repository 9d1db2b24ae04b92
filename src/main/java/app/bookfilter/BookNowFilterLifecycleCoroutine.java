package app.bookfilter;

import ai.p_2;

import androidx.lifecycle.i0_2;

import app.config.AppConfig;

import com.alvedex.sportsforall.ui.filter.BookNowFilter;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import app.util.e_2;

import uh.i_2;

/**
 * This never suspends: it registers filterCallback on AppConfig.stateLiveData, tied to filter.x(),
 * and returns.
 */
public final class BookNowFilterLifecycleCoroutine extends i_2 implements p_2 {
    public final BookNowFilter filter;

    public BookNowFilterLifecycleCoroutine(BookNowFilter bookNowFilter, e_2 continuation) {
        super(2, continuation);
        this.filter = bookNowFilter;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new BookNowFilterLifecycleCoroutine(this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it directly. The result is ignored and unit
        // is returned.
        BookNowFilterLifecycleCoroutine bookNowFilterLifecycleCoroutine = (BookNowFilterLifecycleCoroutine) create((d0_2) obj, (e_2) obj2);
        k_2 unit = k_2.a;
        bookNowFilterLifecycleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        th.a_2 suspended = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        i0_2 liveData = AppConfig.stateLiveData;
        BookNowFilter bookNowFilter = this.filter;
        liveData.e(bookNowFilter.x(), bookNowFilter.filterCallback);
        return k_2.a;
    }
}
