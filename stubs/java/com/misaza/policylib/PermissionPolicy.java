// Stand-in for the maker's policy library (com.misaza.policylib), written from this app's callers.
package com.misaza.policylib;

/** A permission with what the policy dialog tells about it. */
public class PermissionPolicy {
    private String permission;
    private String title;
    private String des;
    private int icon;
    private boolean request;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }
}
