/*
 * Fills the order id of OrderDetailActivity when it is injected: inject casts the target to that
 * activity and copies the launching intent's "order_id" string extra into its public order_id
 * field.
 */
package com.lm.zhanghe.driver.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // If the intent carries no "order_id" extra, getStringExtra returns null and order_id is set
    // to null.
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
