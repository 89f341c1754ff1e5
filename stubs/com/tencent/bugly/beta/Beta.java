/*
 * Stand-in for Bugly's upgrade module (com.tencent.bugly.beta.Beta). Its AAR
 * (com.tencent.bugly:crashreport_upgrade) needs Tinker, which no registry serves here, to install
 * hot fixes. No upgrade or hot fix service is reached, so installing Tinker does nothing.
 */
package com.tencent.bugly.beta;

public class Beta {

    private Beta() {
    }

    public static void installTinker() {
    }
}
