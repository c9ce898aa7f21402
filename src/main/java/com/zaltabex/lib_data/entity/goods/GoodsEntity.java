/*
 * Prices arrive as strings and are held exactly as given, with no parsing or formatting here, so
 * any arithmetic or currency display is left to the caller.
 */
package com.zaltabex.lib_data.entity.goods;

/*
 * One VIP product on sale: its name, current price, struck-out original price and the price
 * of each automatic renewal.
 */
public class GoodsEntity {

    /**
     * As a primitive int, the id reads 0 on an object where it was never set; nothing here tells
     * that apart from a real id of 0.
     */
    private int id;

    private String goods_name;

    private String goods_price;

    private String original_price;

    private String renew_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getRenew_price() {
        return renew_price;
    }

    public void setRenew_price(String renew_price) {
        this.renew_price = renew_price;
    }
}
