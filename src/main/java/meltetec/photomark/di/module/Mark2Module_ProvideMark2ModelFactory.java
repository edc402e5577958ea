/*
 * Supplies Mark2Contract.Model for injection: get() obtains a Mark2Model from modelProvider, feeds
 * it to Mark2Module.provideMark2Model and returns the result. That method returns its argument, so
 * a null model from the provider ends in NullPointerException. proxyProvideMark2Model makes the
 * same call without the check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import meltetec.photomark.mvp.contract.Mark2Contract;
import meltetec.photomark.mvp.model.Mark2Model;

public final class Mark2Module_ProvideMark2ModelFactory implements Factory<Mark2Contract.Model> {
  private final Mark2Module module;

  private final Provider<Mark2Model> modelProvider;

  public Mark2Module_ProvideMark2ModelFactory(Mark2Module module,
      Provider<Mark2Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public Mark2Contract.Model get() {
    // Each call asks modelProvider again rather than caching the model here.
    return Preconditions.checkNotNull(module.provideMark2Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mark2Contract.Model> create(Mark2Module module,
      Provider<Mark2Model> modelProvider) {
    return new Mark2Module_ProvideMark2ModelFactory(module, modelProvider);
  }

  public static Mark2Contract.Model proxyProvideMark2Model(Mark2Module instance,
      Mark2Model model) {
    return instance.provideMark2Model(model);
  }
}
