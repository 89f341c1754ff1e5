/*
 * Replaces the default handler for uncaught exceptions: each crash is reported to MobclickAgent,
 * an error screen opens in a new task, and the process is then ended by the previous handler or,
 * if none existed, by this class.
 */
package com.galnebex.purchase.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.galnebex.common.utils.LogUtils;
import com.galnebex.purchase.mall.error.ErrorReportActivity;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录发送错误报告.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    
  @SuppressLint("StaticFieldLeak")
  private static CrashHandler sInstance = new CrashHandler();
    
    /**
     * 获取类实例
     * @return CrashHandler类实例
     */
    public static CrashHandler getInstance() {
        // Created when the class loads, so every call returns the same instance.
        return sInstance;
    }
	
	private Context mContext; //程序的Context对象
    /**
     * Null when no handler existed before init; uncaughtException then ends the process itself.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler; //系统默认的UncaughtException处理类
	
    /**
     * 构造函数
     */
	private CrashHandler() {
	}

	/**
     * 程序启动初始化方法
     * @param context 上下文
     */
	public void init(Context context) {
        // Read before the replacement; in the reverse order this field would hold this handler and
        // each crash would recurse, which a second init call would also cause.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Keeps the application context, which lives as long as the process, so the static
        // instance holds no activity.
        mContext = context.getApplicationContext();
	}

    /**
     * 当 UncaughtException 发生时会转入该重写的方法处理
     * @param thread 线程
     * @param ex 异常信息
     */
    @Override
	public void uncaughtException(Thread thread, Throwable ex) {
        //上传异常信息到友盟
        com.umeng.analytics.MobclickAgent.reportError(mContext, ex);

        Intent intent = new Intent(mContext, ErrorReportActivity.class);
        // NEW_TASK is required when starting an activity from a non-activity context; CLEAR_TASK
        // removes activities already in the task the error screen joins.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //仅 sample 版本附带堆栈信息
        if ("product".contains("sample")) {
            intent.putExtra("errorMessage", LogUtils.getStackTraceString(ex));
        }
        mContext.startActivity(intent);

        //如果系统提供了默认的异常处理器，则交给系统去结束我们的程序，否则就由我们自己结束自己
        if(mDefaultHandler != null){
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            com.umeng.analytics.MobclickAgent.onKillProcess(mContext);

            //退出程序
            Process.killProcess(Process.myPid());
            // Runs only if killProcess has not already ended the process.
            System.exit(10);
        }
	}
}
