/*
 * Loads material pages for one list tab and accumulates them for the view. loadMaterials fills the
 * shared request with the tab index, the product filters and any share text, then queries the
 * repository. handleResult clears the list on page 1 and reports the total before the subscriber
 * appends the new page. Events received after attach replace the request or the share text. They
 * then either refresh the view at once or mark a later refresh, depending on whether their index
 * matches this tab.
 */
package com.galnebex.purchase.mall.campaign.material.arealist;

import android.text.TextUtils;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.MaterialTask;
import com.galnebex.purchase.bean.ShareInfo;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.MaterialSearchResult;
import com.galnebex.purchase.data.bean.request.MaterialRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialAreaListPresenterImpl extends BasePresenter<MaterialAreaListContract.MaterialAreaListView> implements MaterialAreaListContract.MaterialAreaListPresenter {

    private MaterialRequest request;
    /**
     * Holds every loaded page in order, and the view receives this same list object each time.
     */
    private List<MaterialSearchResult.ListBean> materials = new ArrayList<>();

    private String saleProductFlag;//是否为产品中心->商品素材
    private String brandId;
    private String typeId;
    private int currentIndex;

    private String itemId;

    private boolean needRefresh;

    private String mShareContent; //分享内容

    private final HashMap<String, Object> cache = new HashMap<>();

    public MaterialAreaListPresenterImpl(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    public boolean isNeedRefresh() {
        return needRefresh;
    }

    @Override
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public MaterialRequest getRequest() {
        // Created lazily with page 1 and a page size of 10. The same instance is returned until a
        // MaterialTask event replaces it.
        if (request == null) {
            request = new MaterialRequest();
            request.setPageNo(1);
            request.setPageSize(10);
        }
        return request;
    }

    @Override
    public void attach(MaterialAreaListContract.MaterialAreaListView view) {
        super.attach(view);
        EventBus.getInstance().toObservable(ShareInfo.class).subscribe(new BaseSubscriber<ShareInfo>(this) {
            @Override
            public void onNext(ShareInfo shareInfo) {
                super.onNext(shareInfo);
                // The share text is kept and used as the search field for every later load, not
                // only for this refresh.
                mShareContent = shareInfo.getShareContent();

                //只有在当前页面，才刷新列表
                if (currentIndex == shareInfo.getCurrentIndex()) {
                    getView().refreshList();
                } else {
                    needRefresh = true;
                }
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });

        //当素材搜索条件变化时接收刷新界面的事件
        EventBus.getInstance().toObservable(MaterialTask.class).subscribe(new BaseSubscriber<MaterialTask>(this) {
            @Override
            public void onNext(MaterialTask task) {
                super.onNext(task);
                // The whole request is swapped, so the page number and filters come from the
                // event; the fragment's next refresh resets only the page.
                request = task.getRequest();
                //只有在当前页面，才刷新列表
                if (currentIndex == task.getIndex()) {
                    getView().refreshList();
                } else {
                    needRefresh = true;
                }
            }

            @Override
            protected boolean shouldShowLoading() {
                return false;
            }
        });
    }

    @Override
    public void loadMaterials(MaterialRequest request, int index) {
        // The index argument, for example a title index of 1, is written unchanged through
        // setIsBuyOrForward.
        request.setIsBuyOrForward(index);

        // Brand, type and item ids are applied only for the product-center goods flag; otherwise
        // the request is sent with whatever values it already holds.
        if (TextUtils.equals(saleProductFlag, "sale_product")) {
            request.setBrandId(brandId);
            request.setTypeId(typeId);
            request.setItemId(itemId);
        }
        if (!TextUtils.isEmpty(mShareContent)) {
            request.setSearchField(mShareContent);
        }
        // doOnSuccess runs before the subscriber's onSuccess, so on page 1 the old items are
        // cleared before the new ones are added; page 2 at size 10 then yields a list of 20.
        getRepository().searchMaterial(request)
                .doOnSuccess(result -> handleResult(request, result))
                .subscribe(new BaseSubscriber<MaterialSearchResult>(this) {
                    @Override
                    public void onSuccess(MaterialSearchResult result) {
                        super.onSuccess(result);

                        materials.addAll(result.getList());
                        getView().showMaterials(materials);
                    }
                });

    }

    private void handleResult(MaterialRequest request, MaterialSearchResult result) {
        if (request.getPageNo() == 1) {
            materials.clear();
        }
        getView().showTotal(result.getTotal());
    }

    @Override
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    @Override
    public void setSaleProductFlag(String saleProductFlag) {
        this.saleProductFlag = saleProductFlag;
    }

    @Override
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
