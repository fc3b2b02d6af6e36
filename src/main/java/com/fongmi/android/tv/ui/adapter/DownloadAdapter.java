/*
 * An item adapter that adds nothing to the base list and notices.
 */
package com.fongmi.android.tv.ui.adapter;

public class DownloadAdapter extends ItemAdapter {
}
