package com.fongmi.android.tv.ui.adapter;

public class VodAdapter extends ItemAdapter {
}
