/*
 * Fills OrderCanceledActivity's order_id from the launching intent's "order_id" string extra when
 * ARouter injection runs. A missing extra leaves the field null, and any other target type fails
 * the cast.
 */
package com.lm.zhanghe.driver.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCanceledActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCanceledActivity substitute = (OrderCanceledActivity)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
