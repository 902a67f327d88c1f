/*
 * Declares page stepping, a paging switch and message display for an implementing renderer.
 */
package com.redmadrobot.android.framework.presentations;

public interface RendringControl {
    public void nextPage();
    public void previousPage();
    public void setPaging(boolean isPaging);

    public void showMessage(String message);
}
