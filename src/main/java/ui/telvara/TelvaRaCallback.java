/*
 * Holds a kind code and the BaseFragment it came from, for use as a ClickCallback.
 */
package ui.telvara;

import app.base.BaseFragment;

import click.ClickCallback;

public final class TelvaRaCallback implements ClickCallback {
   public final int kind;
   public final BaseFragment source;

   public TelvaRaCallback(BaseFragment src, int kind) {
      this.kind = kind;
      this.source = src;
   }
}
