package renz.javacodez.vpn.activities;

/**
 * The ads manager screen that the time screen opens; it has no content of its own.
 */
public class AdsManagerActivity extends BaseActivity {
}
