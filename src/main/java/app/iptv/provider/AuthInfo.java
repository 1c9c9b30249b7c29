package app.iptv.provider;

/**
 * The ids a portal series folder carries in its extraJson (read back before its episodes are
 * requested): the series' account id, its token and two more ids.
 */
public final class AuthInfo {
    public final String accountId;
    public final String token;
    public final String seasonId;
    public final String extra;

    public AuthInfo(String accountId, String token, String seasonId, String extra) {
        this.accountId = accountId;
        this.token = token;
        this.seasonId = seasonId;
        this.extra = extra;
    }
}
