/*
 * Plain mutable record of two URLs, a save directory, two int codes and an untyped extra value.
 */
package task;

public class TaskInfo {

    public String url;
    public String finalUrl;
    public String saveDir;
    public int videoType;
    public int taskState;
    public Object extraData;
}
