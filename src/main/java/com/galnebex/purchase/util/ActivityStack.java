/*
 * Tracks live activities through application lifecycle callbacks and can report whether an
 * activity for a route path is open, or finish all of them. registerLifecycle must run first,
 * since the list fills only from onActivityCreated and empties on onActivityDestroyed.
 * isActivityOpen maps the path to a destination class through a route table that is loaded lazily
 * by reflection, then compares class names against the tracked activities.
 */
package com.galnebex.purchase.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 1. 用于判断某个 {@link Activity} 是否已经打开
 * 2. 用于关闭所有的 {@link Activity}
 */
public final class ActivityStack {

    /**
     * Holds each activity created and not yet destroyed since registration, in creation order.
     */
    private static final List<Activity> activities = new LinkedList<>();
    /**
     * Route table keyed by path, filled by loadRouteGroups.
     */
    private static final Map<String, RouteMeta> routeGroups = new HashMap<>();
    private static final AtomicBoolean routesLoaded = new AtomicBoolean(false);

    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

    };

    /**
     * Registers a callback to be invoked when the Activity lifecycle events occur in this application.
     * {@link Application#registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks)}
     *
     * @param application 当前应用
     */
    public static void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 判断某个 {@link Activity} 是否已经创建且尚未销毁
     *
     * @param path 路由path
     * @return true 已经打开, false 未打开
     */
    public static boolean isActivityOpen(String path) {
        loadRouteGroups();

        final RouteMeta routeMeta = routeGroups.get(path);
        // An unknown path, or any path when the route table failed to load, gives false.
        return routeMeta != null && containsActivityOf(routeMeta.getDestination());
    }

    /**
     * 关闭所有活动 {@link Activity}
     */
    public static void finishAll() {
        for (final Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * @return 判断某个 {@link Class activity} 是否在 {@link #activities} 列表中
     */
    private static boolean containsActivityOf(Class<?> key) {
        for (final Activity activity : activities) {
            // Compares by class name, so only an activity of exactly that class matches, not a
            // subclass.
            if (TextUtils.equals(activity.getClass().getName(), key.getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 加载路由文件中 activity 分组的路由表
     */
    private static void loadRouteGroups() {
        if (!routesLoaded.get()) {
            // Instantiates the activity route-group class by name and has it put its
            // path-to-RouteMeta entries into routeGroups; any exception is logged.
            try {
                ((IRouteGroup) Class
                        .forName("com.alibaba.android.arouter.routes.ARouter$$Group$$activity")
                        .getConstructor()
                        .newInstance()).loadInto(routeGroups);
            } catch (Exception e) {
                Logger.e(e, "init ARouter generate file error");
            }

            // The flag is set whether or not the load succeeded, so later calls skip loading
            // either way.
            routesLoaded.compareAndSet(false, true);
        }
    }
}
