/*
 * Supplies TestContract's view, taken from the constructor, and the injected TestModel to a Dagger
 * component under the contract's interface types.
 */
package meltetec.photomark.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import meltetec.photomark.mvp.contract.TestContract;
import meltetec.photomark.mvp.model.TestModel;

/**
 * Binds the given view and TestModel to the TestContract interfaces.
 */
@Module
public class TestModule {
    private TestContract.View view;

    public TestModule(TestContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TestContract.View provideTestView() {
        return this.view;
    }

    /**
     * The concrete TestModel arrives already built by Dagger; this method only narrows its type to
     * the contract.
     */
    @ActivityScope
    @Provides
    TestContract.Model provideTestModel(TestModel model) {
        return model;
    }
}
