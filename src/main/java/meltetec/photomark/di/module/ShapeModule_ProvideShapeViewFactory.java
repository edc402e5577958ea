/*
 * Supplies ShapeContract.View by returning the view ShapeModule was built with on each get(). A
 * null view throws NullPointerException here, while proxyProvideShapeView returns null without
 * complaint.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.ShapeContract;

public final class ShapeModule_ProvideShapeViewFactory implements Factory<ShapeContract.View> {
  private final ShapeModule module;

  public ShapeModule_ProvideShapeViewFactory(ShapeModule module) {
    // Only enforced with JVM assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ShapeContract.View get() {
    return Preconditions.checkNotNull(module.provideShapeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShapeContract.View> create(ShapeModule module) {
    return new ShapeModule_ProvideShapeViewFactory(module);
  }

  public static ShapeContract.View proxyProvideShapeView(ShapeModule instance) {
    return instance.provideShapeView();
  }
}
