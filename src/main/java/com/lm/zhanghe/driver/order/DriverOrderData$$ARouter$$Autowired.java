/*
 * When ARouter injects a DriverOrderData, this copies the "order_id" string extra of its launching
 * intent into order_id, which stays null if the extra is absent.
 */
package com.lm.zhanghe.driver.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriverOrderData$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriverOrderData substitute = (DriverOrderData)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
