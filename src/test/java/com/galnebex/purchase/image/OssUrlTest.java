/*
 * Checks OssUrl's parse-and-rebuild path: parse returns null for a link that is not an OSS image
 * link. For an OSS link, toBuilder, addFeature and build put a new "resize" value in place of the
 * existing one rather than adding a second feature. The second test shows that the other query
 * parameters keep their order and values through the rebuild.
 */
package com.galnebex.purchase.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OssUrlTest {

    @Test
    public void rewritesOssFeaturesAndLeavesOtherUrls() {
        assertNull(OssUrl.parse("https://img.example/a.png"));
        OssUrl url = OssUrl.parse("https://b.oss-cn.aliyuncs.com/a.png?x-oss-process=image/resize,w_100");
        OssUrl resized = url.toBuilder().addFeature(new OssUrl.Feature("resize", "w_300")).build();
        assertEquals("https://b.oss-cn.aliyuncs.com/a.png?x-oss-process=image/resize,w_300", resized.toString());
    }

    @Test
    public void keepsASignedLinksOtherQueries() {
        OssUrl url = OssUrl.parse("https://b.oss-cn.aliyuncs.com/a.png?Expires=1700000000&Signature=abc&x-oss-process=image/resize,w_100");
        OssUrl resized = url.toBuilder().addFeature(new OssUrl.Feature("resize", "w_300")).build();
        assertEquals("https://b.oss-cn.aliyuncs.com/a.png?Expires=1700000000&Signature=abc&x-oss-process=image/resize,w_300",
                resized.toString());
    }
}
