/*
 * Stand-in for Bugly's upgrade module (com.tencent.bugly.beta.Beta). Its AAR
 * (com.tencent.bugly:crashreport_upgrade, served from 1.4.2 on) loads Tinker's
 * com.tencent.tinker.entry.DefaultApplicationLike in installTinker, and no registry serves Tinker
 * here. No upgrade or hot fix service is reached, so installing Tinker does nothing.
 */
package com.tencent.bugly.beta;

public class Beta {

    private Beta() {
    }

    public static void installTinker() {
    }
}
