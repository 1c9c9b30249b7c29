package app.iptv.provider;

/**
 * Marks a provider whose channel list the sync takes as given: no stored list is reused when it
 * returns nothing and no "new channel" badges are computed for it. No provider of this build
 * carries it.
 */
public interface IptvProvider {
}
