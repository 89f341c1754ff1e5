/*
 * Abstract class that gathers the five endpoint interfaces behind one type.
 */
package com.galnebex.purchase.data.api;

public abstract class ApiService implements MallApi, PromotionApi, MaterialApi, UserApi,PurchaseApi {
}
