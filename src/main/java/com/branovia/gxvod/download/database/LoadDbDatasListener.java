/*
 * Callback that receives download records read from the local database to initialize the download
 * list.
 */
package com.branovia.gxvod.download.database;

import com.branovia.gxvod.download.content.DownloadMediaInfo;

import java.util.List;

public interface LoadDbDatasListener {

	/**
	 * 读取本地数据库信息初始化下载列表
	 * @param videos
	 */
	public void onLoadSuccess(List<DownloadMediaInfo> videos);
}
