/*
 * Shows a dropdown popup for choosing one material category and, optionally, some of its
 * subcategories, then reports the choice through PopupItemListener. setCategories adds one
 * first-level item per category, with a red point where isRead is 1, limits that level to one
 * selection and resets both selection sets. Selecting a category rebuilds the second level from
 * its son types. Confirm takes the first selected category and builds id lists and a title from
 * it; clean reloads the same list. The constructor must inflate the view before creating the
 * PopupWindow, because the window wraps contentView.
 */
package com.galnebex.purchase.mall.campaign.material.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.galnebex.common.util.CollectionHelper;
import com.galnebex.common.widget.PredicateLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.MaterialCategoryResult;

import java.util.List;
import java.util.Set;

/**
 * 分类弹窗：点击一级分类时显示或隐藏二级分类
 */
public class MaterialCategoryPopup implements View.OnClickListener {

    private View contentView;

    private PopupWindow popupWindow;
    public Context mContext;
    private AppCompatTextView confirmButton;
    private AppCompatTextView cleanButton;
    private AppCompatTextView subCategoryTitle;

    private PopupItemListener listener;
    private PredicateLayout categoryLayout;
    private PredicateLayout subCategoryLayout;
    private List<MaterialCategoryResult.DataBean> categories;
    /**
     * Handed to PredicateLayout.setSelectedViews, and replaced with a new set on each reload
     * rather than cleared.
     */
    private Set<Integer> selectedCategoryIds = new ArraySet<>();//存储选中项的position
    private Set<Integer> selectedSubCategoryIds = new ArraySet<>();//存储选中项的position

    public MaterialCategoryPopup(Context context, int view, int width, int height, PopupItemListener listener) {
        // Order matters: initView sets mContext and contentView, and createPopupWindow reads both.
        initView(context, view);
        createPopupWindow(width, height);
        this.listener = listener;
    }
    //加载一级分类
    public void setCategories(List<MaterialCategoryResult.DataBean> categories) {
        // Clearing both layouts and installing new empty selection sets drops every earlier
        // choice, which onCleanClick relies on to reset the popup.
        this.categories = categories;
        categoryLayout.removeAllViews();
        subCategoryLayout.removeAllViews();
        categoryLayout.setMaxSelect(1);
        selectedCategoryIds = new ArraySet<>();
        categoryLayout.setSelectedViews(selectedCategoryIds);
        selectedSubCategoryIds = new ArraySet<>();
        subCategoryLayout.setSelectedViews(selectedSubCategoryIds);
        for (int i = 0; i < categories.size(); i++) {
            MaterialCategoryResult.DataBean category = categories.get(i);
            // Items are added in list order, so child index i in categoryLayout matches
            // categories.get(i); onConfirmClick depends on that.
            RelativeLayout itemView = createCategoryItemView(categoryLayout, category.getIsRead() == 1);
            AppCompatTextView button = itemView.findViewById(R.id.tv_category);
            button.setText(category.getTitle());
            categoryLayout.addView(itemView);
            categoryLayout.setOnItemClickListener((view, position, isSelected) ->
                    showSubCategories(categories, view, position, isSelected));
        }
    }
    //加载二级分类
    private void showSubCategories(List<MaterialCategoryResult.DataBean> categories, View view, int position, boolean isSelect) {
        // The subtitle needs both a selected category and non-empty son types, while the layout's
        // visibility follows only the selection.
        subCategoryTitle.setVisibility(isSelect && !CollectionHelper.isEmpty(categories.get(position).getSonMaterialTypes()) ? View.VISIBLE : View.GONE);
        subCategoryLayout.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        subCategoryLayout.removeAllViews();
        // A new set discards subcategory choices from the category shown before, so the positions
        // checked in onConfirmClick belong to the category shown last.
        selectedSubCategoryIds = new ArraySet<>();
        subCategoryLayout.setSelectedViews(selectedSubCategoryIds);
        // Items are rebuilt even when isSelect is false, which leaves the hidden layout filled
        // with that category's son types and an empty selection.
        for (MaterialCategoryResult.DataBean.SonMaterialTypesBean subCategory : categories.get(position).getSonMaterialTypes()) {
            RelativeLayout itemView = createCategoryItemView(subCategoryLayout, subCategory.getIsRead() == 1);
            AppCompatTextView button = itemView.findViewById(R.id.tv_category);
            button.setText(subCategory.getTitle());
            subCategoryLayout.addView(itemView);
        }
    }

    public void initView(Context context, int view) {
        mContext = context;
        // 设置布局文件
        contentView = LayoutInflater.from(mContext).inflate(view, null, false);

        categoryLayout = contentView.findViewById(R.id.predicate_category);
        subCategoryLayout = contentView.findViewById(R.id.predicate_sub_category);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        cleanButton = contentView.findViewById(R.id.tv_clean);
        subCategoryTitle = contentView.findViewById(R.id.tv_sub_category);

        contentView.findViewById(R.id.view_bg_shadow).setOnClickListener(this::onShadowClick);
        cleanButton.setOnClickListener(this::onCleanClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onShadowClick(View button) {
        dismissPopup();//背景阴影区域的点击消失
    }

    private void onCleanClick(View button) {
        //清空已选数据，恢复到初始状态
        if (CollectionHelper.isNotEmpty(categories)) {
            setCategories(categories);
        }
    }

    private void onConfirmClick(View button) {
        // With no categories, the listener is not called and the popup stays open.
        if (CollectionHelper.isEmpty(categories)) {
            return;
        }
        StringBuilder categoryIds = new StringBuilder();
        StringBuilder subCategoryIds = new StringBuilder();
        StringBuilder allSubCategoryIds = new StringBuilder();
        StringBuilder titleAll = new StringBuilder();
        StringBuilder title = new StringBuilder();
        // Child index i maps to categories.get(i) because setCategories adds one child per
        // category, in order.
        for (int i = 0; i < categoryLayout.getChildCount(); i++) {
            if (categoryLayout.getChildAt(i).isSelected()) {
                categoryIds.append(categories.get(i).getId());
                title.append(categories.get(i).getTitle());
                titleAll.append(categories.get(i).getTitle());
                titleAll.append(" > ");
                // If the selected category has no son types, this block is skipped, so
                // subCategoryIds stays empty and titleAll ends with " > ".
                if (CollectionHelper.isNotEmpty(categories.get(i).getSonMaterialTypes())) {
                    for (int j = 0; j < categories.get(i).getSonMaterialTypes().size(); j++) {
                        // Example: category A with son ids 5, 6 and 7, and position 1 selected,
                        // gives allSubCategoryIds "5,6,7,", subCategoryIds "6," and titleAll "A >
                        // " followed by the second son's title and a space.
                        allSubCategoryIds.append(categories.get(i).getSonMaterialTypes().get(j).getId());
                        allSubCategoryIds.append(",");
                         // Membership is tested by position j, which is how the selection set
                         // stores items.
                         if (subCategoryLayout.getSelectedViews().contains(j)) {
                            //选中的子类
                            subCategoryIds.append(categories.get(i).getSonMaterialTypes().get(j).getId());
                            subCategoryIds.append(",");
                            titleAll.append(categories.get(i).getSonMaterialTypes().get(j).getTitle());
                            titleAll.append(" ");
                        }
                    }
                    //未选择子类时使用全部子类，标题不带子类名称
                    if (subCategoryIds.toString().isEmpty()) {
                        // Continuing the example with no position selected: the ids become
                        // "5,6,7," and the title becomes just "A".
                        subCategoryIds = allSubCategoryIds;
                        titleAll = title;
                    }
                }
                // Only the first selected category is used, which fits the single selection set by
                // setMaxSelect(1).
                break;
            }
        }
        // If nothing is selected, the listener still receives an empty title and empty builders.
        // Without a listener, the popup is not dismissed.
        if (listener != null) {
            listener.popupListItemClick(titleAll.toString(), categoryIds, subCategoryIds);
            dismissPopup();
        }
    }

    //创建弹窗
    public void createPopupWindow(int width, int height) {
        // Reads contentView and mContext, so initView must have run first.
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(android.R.color.transparent));
        // Outside touches and the focusable flag let taps beyond the window and the back key
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void showAsDropDown(View anchor, int x, int y) {
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void setHeight(int height) {
        popupWindow.setHeight(height);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_popup_up_icon:
            case R.id.view_bg_shadow:
                dismissPopup();
                break;
            default:

                break;
        }
    }

    // 实现弹窗在屏幕中显示
    public void showAtAnchor(View anchor, int showAsDropDownY) {
        if (popupWindow != null) {
            // Below API 24 the popup keeps the height given to the constructor. From 24 on, it is
            // first resized to the height getMaxAvailableHeight allows for this anchor.
            if (Build.VERSION.SDK_INT < 24) {
                showAsDropDown(anchor, 0, 0);
            } else {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int h = popupWindow.getMaxAvailableHeight(anchor);
                setHeight(h);
                showAsDropDown(anchor, 0, 0);
            }
        }
    }

    public void dismissPopup() {
        // Dismisses only while the popup is showing, so repeated calls do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Inflated with the layout as parent but not attached, so the caller adds it. The red point
     * shows when the caller passes true, which is when the bean's isRead equals 1.
     */
    private RelativeLayout createCategoryItemView(PredicateLayout layout, boolean isRead) {
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.item_material_textview, layout, false);
        AppCompatImageView redPoint = itemView.findViewById(R.id.iv_red_point);
        redPoint.setVisibility(isRead ? View.VISIBLE : View.GONE);
        return itemView;
    }

    /**
     * categoryIds holds at most one id with no separator. subCategoryIds ends with a comma when it
     * is not empty.
     */
    public interface PopupItemListener {
        void popupListItemClick(String title, StringBuilder categoryIds, StringBuilder subCategoryIds);
    }
}
