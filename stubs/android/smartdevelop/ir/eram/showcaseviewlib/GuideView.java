// Stand-in for the showcase-view library (served only from JitPack): a dimmed full-screen layer
// with the guide text; a tap anywhere removes it and tells the listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class GuideView extends FrameLayout {
    public enum Gravity { auto, center }

    public enum DismissType { outside, anywhere, targetView }

    public interface GuideListener {
        void onDismiss(View view);
    }

    private final View target;
    private final GuideListener listener;

    private GuideView(Context context, View target, String text, GuideListener listener) {
        super(context);
        this.target = target;
        this.listener = listener;
        setBackgroundColor(0xB3000000);
        TextView content = new TextView(context);
        content.setText(text);
        content.setTextColor(Color.WHITE);
        content.setTextSize(18);
        content.setGravity(android.view.Gravity.CENTER);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Any tap dismisses, whatever dismiss type was set, unlike the library, which honours
        // outside, anywhere or target-view dismissal.
        setOnClickListener(v -> dismiss());
    }

    public void show() {
        if (getContext() instanceof Activity) {
            ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView())
                    .addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.onDismiss(target);
    }

    public static class Builder {
        private final Context context;
        private View target;
        private String text;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            target = view;
            return this;
        }

        public Builder setContentText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Gravity is ignored and the text is always centred with no target highlight, unlike the
         * library, which places its message by the target.
         */
        public Builder setGravity(Gravity gravity) {
            return this;
        }

        public Builder setDismissType(DismissType type) {
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, target, text, listener);
        }
    }
}
