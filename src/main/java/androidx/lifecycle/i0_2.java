package androidx.lifecycle;

/** MutableLiveData with its observe, getValue and setValue under their short names. */
public class i0_2<T> extends MutableLiveData<T> {
    public i0_2() {
        super();
    }

    public i0_2(T value) {
        super(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public T d() {
        return getValue();
    }

    public void i(T value) {
        setValue(value);
    }
}
