package profilesource

/** Registered by the profile's Koin module (ClientConfigurator kind 4) and asked for by no class: in no file, written from that caller. */
class ProfileService
