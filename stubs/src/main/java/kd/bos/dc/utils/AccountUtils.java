/*
 * Stand-in for the platform's AccountUtils: answers from the accounts that the platform (here: the
 * caller) registered.
 */
package kd.bos.dc.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountUtils {

    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();

    private AccountUtils() {
        throw new IllegalStateException("AccountUtils class");
    }

    public static void register(Account account) {
        ACCOUNTS.put(account.getTenantId() + "/" + account.getAccountId(), account);
    }

    public static Account getCorrectAccount(String accountId, String tenantId) {
        return ACCOUNTS.get(tenantId + "/" + accountId);
    }

    /** A data center account of a tenant. */
    public static class Account {

        private final String accountId;
        private final String tenantId;
        private final String accountName;

        public Account(String accountId, String tenantId, String accountName) {
            this.accountId = accountId;
            this.tenantId = tenantId;
            this.accountName = accountName;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getAccountName() {
            return accountName;
        }
    }
}
