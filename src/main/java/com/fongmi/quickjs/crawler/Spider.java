/*
 * release only sets the spider's released flag.
 */
package com.fongmi.quickjs.crawler;

public class Spider {
    public boolean released;

    public static void release(Spider spider) {
        spider.released = true;
    }
}
