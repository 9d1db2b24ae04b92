/*
 * Callback contract that receives a page view together with a float position.
 */
package app.pager;

import android.view.View;

public interface PageTransformer
{
    void transformPage(View view, float position);
}
