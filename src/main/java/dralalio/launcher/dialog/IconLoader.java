/*
 * Produces a row icon as a suspendable block: invoke binds an item holder and context to a fresh
 * copy and runs it at once, and the result pairs a drawable with a resolved tint color.
 */
package dralalio.launcher.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import common.ColorResolver;
import common.DrawableWithColor;
import common.Helpers;
import common.NoResult;
import common.ResultChecks;
import common.SuspendBlock;
import common.SuspendCallback;
import common.ThreeArgFunction;

public final class IconLoader extends SuspendBlock implements ThreeArgFunction {
  public final int drawableResId;
  public final int colorResId;
  public ItemHolder itemHolder;
  public Context context;

  @Override
  public final Object invoke(Object holder, Object ctx, Object completion) {

    // A new instance per call keeps holder and context separate for each invocation, so this
    // instance's own fields stay untouched.
    IconLoader loader = new IconLoader(drawableResId, colorResId, (SuspendCallback)completion);
    loader.itemHolder = (ItemHolder)holder;
    loader.context = (Context)ctx;
    return loader.invokeSuspend(NoResult.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // itemHolder and context must already be set at this point, because both are dereferenced
    // below.
    ResultChecks.throwOnFailure(result);
    Drawable drawable = Helpers.drawables.getDrawable(context, drawableResId);
    return new DrawableWithColor(drawable, ((ColorResolver)itemHolder.colorResolver.getValue()).resolve(context, colorResId));
  }

  public IconLoader(final int drawableResId, final int colorResId, final SuspendCallback<? super IconLoader> completion) {
    super(3, (SuspendCallback)completion);
    this.drawableResId = drawableResId;
    this.colorResId = colorResId;
  }
}
