/*
 * Runnable that calls one of two static SwitchWidget actions on its stored widget. An action code
 * of 0 runs the primary action; any other value runs the secondary one.
 */
package app.ui;

import com.alvedex.switchwidget.SwitchWidget;

public final class SwitchWidgetTask implements Runnable {

    // Variable declarations
    public final int action;
    public final SwitchWidget widget;

    public SwitchWidgetTask(SwitchWidget widget, int action) {
        this.action = action;
        this.widget = widget;
    }

    @Override
    public final void run() {
        int action = this.action;
        SwitchWidget widget = this.widget;
        switch (action) {
            case 0:
                SwitchWidget.runPrimaryAction(widget);
                return;
            default:
                SwitchWidget.runSecondaryAction(widget);
                return;
        }
    }
}
