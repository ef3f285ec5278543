package profile;

/** A config decrypted from a secret config (SecretConfig). */
public final class Profile extends model.Config {
}
