package com.branovia.m.cet.broadcast;

import android.text.TextUtils;

import com.branovia.m.cet.base.basic.Jump;

/**
 * One gift of the live room's gift panel.
 */
public class ShangDataInfo {

	private String id;
	private String name;
	private String image;
	private String limage;
	private String intro;
	private String message;
	private String price;
	private String gxm_price;
	private String shang;
	private String stock;
	/** The line under the gift's name (its price as the server writes it). */
	private String text;
	/** Where a paid gift is bought, when it must be bought first. */
	private Jump buy;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getImage() { return image; }
	public void setImage(String image) { this.image = image; }
	public String getLimage() { return limage; }
	public void setLimage(String limage) { this.limage = limage; }
	public String getIntro() { return intro; }
	public void setIntro(String intro) { this.intro = intro; }
	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
	public String getPrice() { return price; }
	public void setPrice(String price) { this.price = price; }
	public String getGxm_price() { return gxm_price; }
	public void setGxm_price(String gxm_price) { this.gxm_price = gxm_price; }
	public String getShang() { return shang; }
	public void setShang(String shang) { this.shang = shang; }
	public String getStock() { return stock; }
	public void setStock(String stock) { this.stock = stock; }
	public String getText() { return text; }
	public Jump getBuy() { return buy; }

	/** A gift without a money price (empty or zero) costs nothing. */
	public boolean isFree() {
		if (TextUtils.isEmpty(price)) return true;
		try {
			return Double.parseDouble(price.trim()) <= 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
