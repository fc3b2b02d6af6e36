// Stand-in for the xunlei download library's helper: it only keeps the task id it is given.
package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.GetTaskId;

public class XLTaskHelper {

    public GetTaskId task;

    public static void oOoOoOoOoOoOoO0o(XLTaskHelper helper, GetTaskId id) {
        helper.task = id;
    }
}
