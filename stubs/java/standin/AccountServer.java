/*
 * Stand-in for the maker's account, goods and deletion-code server (which can't be had here).
 * Accounts are kept in a JSON file in the app's files folder. The first sign-in of a phone creates
 * its account with that password; later sign-ins must give the same password. Deletion codes are
 * "sent" to the log (tag AccountServer).
 */
package standin;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every account call reloads the whole store from the file and writes it all back when it changes
 * anything. A missing file counts as an empty store. synchronized stops such calls on one instance
 * from interleaving. Each sign-in replaces the account's token, so only the latest token passes
 * byToken.
 */
public class AccountServer {
    public static class ServerException extends Exception {
        public ServerException(String message) {
            super(message);
        }
    }

    private static class Account {
        String password;
        String code;
        UserInfoEntity entity;
    }

    private static class Store {
        int nextId = 10001;
        Map<String, Account> accounts = new HashMap<>();
    }

    private static final String[][] GOODS = {
            {"1", "月度会员", "12", "30", "12"}, {"2", "季度会员", "30", "68", "30"},
            {"3", "年度会员", "98", "198", "98"}, {"4", "永久会员", "168", "398", "0"}};
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final File file;

    public AccountServer(Context context) {
        file = new File(context.getApplicationContext().getFilesDir(), "account_server.json");
    }

    public synchronized UserInfoEntity login(String phone, String password) throws ServerException {
        Store store = load();
        Account account = store.accounts.get(phone);
        if (account == null) {
            account = new Account();
            account.password = password;
            UserInfoEntity.UserInfo info = new UserInfoEntity.UserInfo();
            info.setUser_id(store.nextId++);
            info.setPhone(phone);
            info.setUser_name("用户" + phone.substring(Math.max(0, phone.length() - 4)));
            info.setShare_id(Long.toString(Math.abs(random.nextLong()) % 100000000L + 100000000L, 36).toUpperCase());
            info.setVip_info(new UserInfoEntity.VipInfo());
            account.entity = new UserInfoEntity();
            account.entity.setUserInfo(info);
            store.accounts.put(phone, account);
        } else if (!account.password.equals(password)) {
            throw new ServerException("密码错误");
        }
        account.entity.setToken(UUID.randomUUID().toString());
        save(store);
        return account.entity;
    }

    public synchronized UserInfoEntity userInfo(String token) throws ServerException {
        return byToken(load(), token).entity;
    }

    public List<GoodsEntity> goods() {
        List<GoodsEntity> list = new ArrayList<>();
        for (String[] g : GOODS) {
            list.add(gson.fromJson("{\"id\":" + g[0] + ",\"goods_name\":\"" + g[1] + "\",\"goods_price\":\"" + g[2]
                    + "\",\"original_price\":\"" + g[3] + "\",\"renew_price\":\"" + g[4] + "\"}", GoodsEntity.class));
        }
        return list;
    }

    public synchronized void sendDeleteCode(String phone) throws ServerException {
        Store store = load();
        Account account = store.accounts.get(phone);
        if (account == null) {
            throw new ServerException("该手机号未注册");
        }
        account.code = String.format("%06d", random.nextInt(1000000));
        save(store);
        Log.i("AccountServer", "SMS to " + phone + ": code " + account.code);
    }

    public synchronized void deleteAccount(String token, int userId, String phone, String code) throws ServerException {
        Store store = load();
        Account account = byToken(store, token);
        if (account.entity.getUserInfo().getUser_id() != userId || !phone.equals(account.entity.getUserInfo().getPhone())) {
            throw new ServerException("手机号与当前账号不符");
        }
        if (account.code == null || !account.code.equals(code)) {
            throw new ServerException("验证码错误");
        }
        store.accounts.remove(phone);
        save(store);
    }

    private Account byToken(Store store, String token) throws ServerException {
        for (Account account : store.accounts.values()) {
            if (token != null && token.equals(account.entity.getToken())) {
                return account;
            }
        }
        throw new ServerException("登录已失效，请重新登录");
    }

    private Store load() {
        if (!file.exists()) {
            return new Store();
        }
        try (Reader reader = new FileReader(file)) {
            return gson.fromJson(reader, Store.class);
        } catch (IOException e) {
            return new Store();
        }
    }

    private void save(Store store) {
        try (Writer writer = new FileWriter(file)) {
            gson.toJson(store, writer);
        } catch (IOException e) {
            Log.w("AccountServer", "store not saved", e);
        }
    }
}
