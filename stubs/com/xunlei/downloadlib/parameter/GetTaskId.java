// Stand-in for the xunlei download library's task id.
package com.xunlei.downloadlib.parameter;

public class GetTaskId {
}
