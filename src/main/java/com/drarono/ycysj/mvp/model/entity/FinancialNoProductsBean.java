package com.drarono.ycysj.mvp.model.entity;

/**
 * 无产品的金融方案：与 FinancialBean 同一结构
 */
public class FinancialNoProductsBean extends FinancialBean {
}
