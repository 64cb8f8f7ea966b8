package com.snowfox.pay.item;

/**
 * Stand-in for the SnowFox pay SDK's order, a billing service that is not rebuilt here:
 * holds what Connect sets.
 */
public class SFoxOrderInfo {
	private String orderNo;
	private String itemId;
	private String price;
	private String priceDesc;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPriceDesc() {
		return priceDesc;
	}

	public void setPriceDesc(String priceDesc) {
		this.priceDesc = priceDesc;
	}
}
