package meltetec.photomark.app.service;

import com.jess.arms.base.BaseService;

/**
 * 展示 {@link BaseService} 的用法
 */
public class DemoService extends BaseService {

    /**
     * init has an empty body, so this service performs no setup.
     */
    @Override
    public void init() {

    }

}
