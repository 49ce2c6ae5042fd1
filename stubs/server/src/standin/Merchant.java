// Stand-in for the app's backend server, which can't be had here: a merchant's goods
// (merchantProduct), the merchant's own goods categories (merchantProductCategory) and the
// platform's merchant categories (merchantCategory).
package standin;

import com.alibaba.fastjson.JSONObject;

/**
 * Registers the merchant goods and category endpoints on the shared Api. Saving a goods category
 * rejects a name that another category of the same merchant uses and renames the goods pointing at
 * it; deleting a category is refused while any goods use it.
 */
final class Merchant {
    private Merchant() {
    }

    static void register(Api api) {
        Store store = api.store;

        // Goods: isRelease 1 on sale, 0 off sale.
        api.page("merchantProduct/list", "merchantProduct", Api.q().like("productName"));
        api.one("merchantProduct/queryOne", "merchantProduct", "id", "productCode");
        api.on("merchantProduct/saveProduct", body -> {
            if (Query.isEmpty(body.get("productName"))) throw new ApiError("请输入商品名称");
            if (Query.isEmpty(body.get("sellPrice"))) throw new ApiError("请输入商品价格");
            if (!Query.isEmpty(body.get("id")) && store.find("merchantProduct", "id", body.get("id")) == null) {
                throw new ApiError("商品不存在或已删除");
            }
            api.upsert("merchantProduct", "productCode", "SP", Api.obj("auditStatus", "1", "sellNum", "0", "isHomeShow", "0"), body);
            return null;
        });
        api.set("merchantProduct/updateBatchReleaseStatus", "merchantProduct", Api.keys("id"), null, "isRelease");
        api.delete("merchantProduct/deleteBatchProduct", "merchantProduct", "id");

        api.list("merchantProductCategory/queryList", "merchantProductCategory", Api.q());
        api.on("merchantProductCategory/saveProductCategory", body -> {
            if (Query.isEmpty(body.get("categoryName"))) throw new ApiError("请输入分类名称");
            for (JSONObject c : store.findAll("merchantProductCategory", "merchantCode", body.get("merchantCode"))) {
                if (c.getString("categoryName").equals(body.getString("categoryName")) && !c.getString("id").equals(body.getString("id"))) {
                    throw new ApiError("分类名称已存在");
                }
            }
            JSONObject saved = api.upsert("merchantProductCategory", "categoryCode", "FL", null, body);
            // Goods show their category's new name.
            for (JSONObject p : store.findAll("merchantProduct", "firstProductCategoryCode", saved.get("categoryCode"))) {
                p.put("firstProductCategoryName", saved.get("categoryName"));
            }
            return null;
        });
        api.on("merchantProductCategory/deleteProductCategory", body -> {
            JSONObject c = api.need("merchantProductCategory", body, "id", "categoryCode");
            if (!store.findAll("merchantProduct", "firstProductCategoryCode", c.get("categoryCode")).isEmpty()) {
                throw new ApiError("该分类下还有商品，不能删除");
            }
            store.remove("merchantProductCategory", c);
            return null;
        });

        api.list("merchantCategory/queryTreeList", "merchantCategory", Api.q());
        api.list("merchantCategory/queryList", "merchantCategory", Api.q());
        api.save("merchantCategory/saveCategory", "merchantCategory", "categoryCode", "LB", null);
        api.delete("merchantCategory/deleteCategory", "merchantCategory", "id", "categoryCode");
    }
}
