/*
 * Public mutable holder for a saved file's path, its name and two display strings; only path has a
 * getter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One saved file of the record list: detail is its date, extraDetail its size.
 */
@Keep
public class MyMusicRecordBean {
    public String path;
    public String name;
    public String detail;
    public String extraDetail;

    public MyMusicRecordBean(String path, String name, String detail, String extraDetail) {
        this.path = path;
        this.name = name;
        this.detail = detail;
        this.extraDetail = extraDetail;
    }

    public String getPath() {
        return path;
    }
}
