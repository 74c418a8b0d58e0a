/*
 * Decides whether an integer id is acceptable under one of several fixed rule sets, chosen by an
 * integer level. Levels 0 to 3 each accept a small hard-coded set of ids. Every other level,
 * including the shared LEVEL_4 instance, passes the id to a private lookup that accepts it only
 * when it matches one of a long list of provider cases. The level is set at construction and is
 * the only per-instance state, so no call order or setup is needed. Repeated isValid calls with
 * the same id give the same answer.
 */
package unnamed;

/**
 * Fulfils ValueVerifier through a single method, isValid. There are two ways to decide: a small
 * inline id set for levels 0 to 3, and a provider-id lookup for any other level. Instances hold no
 * mutable state. The shared constants below can be reused anywhere without copying, and creating a
 * new instance with the same level gives identical answers.
 */
public final class ProviderFilter implements ValueVerifier {
    /**
     * Shared filter for level 0, which accepts exactly ids 0 and 1 and rejects everything else,
     * including negatives.
     */
    public static final ProviderFilter LEVEL_0 = new ProviderFilter(0);
    /**
     * Shared filter for level 1, which accepts every id from 0 through 7 inclusive. For example, 7
     * passes and 8 fails.
     */
    public static final ProviderFilter LEVEL_1 = new ProviderFilter(1);
    /**
     * Shared filter for level 2, which accepts ids 0 through 3. That is a narrower set than level
     * 1, so a higher level number does not mean a looser or stricter filter. Each level is its own
     * independent set.
     */
    public static final ProviderFilter LEVEL_2 = new ProviderFilter(2);
    /**
     * Shared filter for level 3, which accepts 0 through 4 plus 8, 16, 32, 64 and 128. Matching is
     * by exact value. A combined value such as 8 + 16 = 24 is rejected because no case equals 24.
     */
    public static final ProviderFilter LEVEL_3 = new ProviderFilter(3);
    /**
     * Shared filter for level 4. isValid has no case for 4, so this instance goes to the provider
     * lookup. As a result, id 1, which levels 0 to 3 all accept, is rejected here, while an id
     * such as 4370 is accepted.
     */
    public static final ProviderFilter LEVEL_4 = new ProviderFilter(4);

    /**
     * Selects which branch of isValid runs. It is public and final, so callers can read it but it
     * cannot change after construction. Only 0, 1, 2 and 3 have their own rules; every other int
     * value, positive or negative, means provider lookup.
     */
    public final int level;

    /**
     * Accepts any int without a range check. For example, new ProviderFilter(5) or new
     * ProviderFilter(-1) behaves exactly like LEVEL_4, because both reach the default branch of
     * isValid. No equals is declared here, so a new instance with level 0 is still not equal to
     * LEVEL_0 under equals or ==.
     */
    public ProviderFilter(int level) {
        // This is the only write to level. After it, the filter's answer for any given id is fixed
        // for the life of the object.
        this.level = level;
    }

    // True only for ids that map to a known provider.
    private final boolean isKnownProvider(int id) {
        // p receives the Provider chosen by the switch below. Only whether it ends up null leaves
        // this method; the Provider value itself is not returned to the caller.
        Provider p = Provider.PROVIDER_ANY;

        // Matching is by exact int equality with the listed case values. Ranges are not implied,
        // so an id lying between two listed values matches nothing unless it is listed itself.
        // Negative ids have no case and always reach the default.
        switch (id) {
            // Because 0 is listed here and also appears in the level 0, 1, 2 and 3 sets of
            // isValid, id 0 is accepted by every ProviderFilter, whatever its level.
            case 0 -> p = Provider.PROVIDER_ANY;
            // From here through 4379 the ids run without a hole. Each value in 4369..4379 has a
            // case and yields true at lookup levels. Values 1 through 4368 have no case, so, for
            // example, isValid(1) on LEVEL_4 returns false.
            case 4369 -> p = Provider.PROVIDER_UNKNOWN;
            case 4370 -> p = Provider.PROVIDER_NAVTEQ;
            case 4371 -> p = Provider.PROVIDER_TELE_ATLAS;
            case 4372 -> p = Provider.PROVIDER_TELCONTAR;
            case 4373 -> p = Provider.PROVIDER_EUROPA;
            case 4374 -> p = Provider.PROVIDER_ROYAL_MAIL;
            case 4375 -> p = Provider.PROVIDER_GOOGLE;
            case 4376 -> p = Provider.PROVIDER_AUTOMOTIVE_NAVIGATION_DATA;
            case 4377 -> p = Provider.PROVIDER_MAPDATA_SCIENCES;
            case 4378 -> p = Provider.PROVIDER_MAPONICS;
            case 4379 -> p = Provider.PROVIDER_SKI_RESORTS;
            // 4380, 4381, 4382 and 4383 have no case, so they reach the default and are rejected.
            // Acceptance resumes at 4384 and runs without a hole through 4393.
            case 4384 -> p = Provider.PROVIDER_ZENRIN;
            case 4385 -> p = Provider.PROVIDER_SANBORN;
            case 4386 -> p = Provider.PROVIDER_URBAN_MAPPING;
            case 4387 -> p = Provider.PROVIDER_US_GOVERNMENT;
            case 4388 -> p = Provider.PROVIDER_DMTI_SPATIAL;
            case 4389 -> p = Provider.PROVIDER_INTERNATIONAL_HYDROGRAPHIC_ORGANIZATION;
            case 4390 -> p = Provider.PROVIDER_MAPLINK;
            case 4391 -> p = Provider.PROVIDER_KINGWAY;
            case 4392 -> p = Provider.PROVIDER_GEOCENTRE;
            case 4393 -> p = Provider.PROVIDER_CN_NATIONAL_FOUNDAMENTAL_GIS;
            // 4394 through 4399 are unlisted and therefore rejected. The next unbroken run covers
            // 4400 through 4411.
            case 4400 -> p = Provider.PROVIDER_CN_MAPABC;
            case 4401 -> p = Provider.PROVIDER_SMITHSONIAN_INSTITUTE;
            case 4402 -> p = Provider.PROVIDER_TRACKS_FOR_AFRICA;
            case 4403 -> p = Provider.PROVIDER_PPWK;
            case 4404 -> p = Provider.PROVIDER_LEADDOG;
            case 4405 -> p = Provider.PROVIDER_CENTRE_DONNEES_ASTRONOMIQUES_STRASBOURG;
            case 4406 -> p = Provider.PROVIDER_GISRAEL;
            case 4407 -> p = Provider.PROVIDER_BASARSOFT;
            case 4408 -> p = Provider.PROVIDER_MAPINFO;
            case 4409 -> p = Provider.PROVIDER_MAPIT;
            case 4410 -> p = Provider.PROVIDER_GEOBASE;
            case 4411 -> p = Provider.PROVIDER_ORION;
            // 4412 through 4415 are unlisted. From 4416 the cases run without a hole all the way
            // to 4611, so every id in that span is accepted at lookup levels.
            case 4416 -> p = Provider.PROVIDER_CENTRAL_EUROPEAN_DATA_AGENCY;
            case 4417 -> p = Provider.PROVIDER_ANASAT;
            case 4418 -> p = Provider.PROVIDER_MINED_POSTCODES;
            case 4419 -> p = Provider.PROVIDER_DMAPAS;
            case 4420 -> p = Provider.PROVIDER_COMMON_LOCALE_DATA_REPOSITORY;
            case 4421 -> p = Provider.PROVIDER_CH_SBB;
            case 4422 -> p = Provider.PROVIDER_SKENERGY;
            case 4423 -> p = Provider.PROVIDER_GBRMPA;
            case 4424 -> p = Provider.PROVIDER_KOREA_POST;
            case 4425 -> p = Provider.PROVIDER_CN_AUTONAVI;
            case 4426 -> p = Provider.PROVIDER_MINED_POI;
            case 4427 -> p = Provider.PROVIDER_ML_INFOMAP;
            case 4428 -> p = Provider.PROVIDER_SNOOPER;
            case 4429 -> p = Provider.PROVIDER_GEOSISTEMAS;
            case 4430 -> p = Provider.PROVIDER_AFRIGIS;
            case 4431 -> p = Provider.PROVIDER_TRANSNAVICOM;
            case 4432 -> p = Provider.PROVIDER_EASYCONNECT;
            case 4433 -> p = Provider.PROVIDER_LANTMATERIET;
            case 4434 -> p = Provider.PROVIDER_LOGICA;
            case 4435 -> p = Provider.PROVIDER_MAPKING;
            case 4436 -> p = Provider.PROVIDER_DIANPING;
            case 4437 -> p = Provider.PROVIDER_GEONAV;
            case 4438 -> p = Provider.PROVIDER_HEIBONSHA;
            case 4439 -> p = Provider.PROVIDER_DEUTSCHE_TELEKOM;
            case 4440 -> p = Provider.PROVIDER_LINGUISTIC_DATA_CONSORTIUM;
            case 4441 -> p = Provider.PROVIDER_ACXIOM;
            case 4442 -> p = Provider.PROVIDER_DUN_AND_BRADSTREET;
            case 4443 -> p = Provider.PROVIDER_FEDERAL_AVIATION_ADMINISTRATION;
            case 4444 -> p = Provider.PROVIDER_INFOUSA;
            case 4445 -> p = Provider.PROVIDER_THOMSON_LOCAL;
            case 4446 -> p = Provider.PROVIDER_TELEFONICA_PUBLICIDAD_E_INFORMACION;
            case 4447 -> p = Provider.PROVIDER_WIKIPEDIA;
            case 4448 -> p = Provider.PROVIDER_INFOBEL;
            case 4449 -> p = Provider.PROVIDER_MX_GOVERNMENT;
            case 4450 -> p = Provider.PROVIDER_TELEGATE;
            case 4451 -> p = Provider.PROVIDER_TELELISTAS;
            case 4452 -> p = Provider.PROVIDER_MAPCITY;
            case 4453 -> p = Provider.PROVIDER_EXPLAINER_DC;
            case 4454 -> p = Provider.PROVIDER_DAIKEI;
            case 4455 -> p = Provider.PROVIDER_NL_CHAMBER_OF_COMMERCE;
            case 4456 -> p = Provider.PROVIDER_KOREA_INFO_SERVICE;
            case 4457 -> p = Provider.PROVIDER_WIKITRAVEL;
            case 4458 -> p = Provider.PROVIDER_FLICKR;
            case 4459 -> p = Provider.PROVIDER_DIANCO;
            case 4460 -> p = Provider.PROVIDER_VOLT_DELTA;
            case 4461 -> p = Provider.PROVIDER_SG_GOVERNMENT;
            case 4462 -> p = Provider.PROVIDER_MAPBAR;
            case 4463 -> p = Provider.PROVIDER_LONGTU;
            case 4464 -> p = Provider.PROVIDER_SA_GOVERNMENT;
            case 4465 -> p = Provider.PROVIDER_PEAKLIST;
            case 4466 -> p = Provider.PROVIDER_LOCAL_BUSINESS_CENTER;
            case 4467 -> p = Provider.PROVIDER_LOCAL_FEED_XML;
            case 4468 -> p = Provider.PROVIDER_WEB;
            case 4469 -> p = Provider.PROVIDER_RAILS_TO_TRAILS;
            case 4470 -> p = Provider.PROVIDER_INDIACOM;
            case 4471 -> p = Provider.PROVIDER_INFOMEDIA;
            case 4472 -> p = Provider.PROVIDER_PICASA;
            case 4473 -> p = Provider.PROVIDER_AT_GOVERNMENT;
            case 4474 -> p = Provider.PROVIDER_NO_GOVERNMENT;
            case 4475 -> p = Provider.PROVIDER_CH_GOVERNMENT;
            case 4476 -> p = Provider.PROVIDER_NAVIT;
            case 4477 -> p = Provider.PROVIDER_GEOSEARCH;
            case 4478 -> p = Provider.PROVIDER_DE_GOVERNMENT;
            case 4479 -> p = Provider.PROVIDER_SCHOBER_GROUP;
            case 4480 -> p = Provider.PROVIDER_MIREO;
            case 4481 -> p = Provider.PROVIDER_PUBLIC_MUNICIPALITY;
            case 4482 -> p = Provider.PROVIDER_MAPCUBE;
            case 4483 -> p = Provider.PROVIDER_3D_REALITYMAPS;
            case 4484 -> p = Provider.PROVIDER_DEUTSCHES_ZENTRUM_FUR_LUFT_UND_RAUMFAHRT;
            case 4485 -> p = Provider.PROVIDER_3D_CITIES_SOCIEDADE_ANONIMA;
            case 4486 -> p = Provider.PROVIDER_DISNEY;
            case 4487 -> p = Provider.PROVIDER_CYBERCITY;
            case 4488 -> p = Provider.PROVIDER_PRECISION_LIGHTWORKS_MODELWORKS;
            case 4489 -> p = Provider.PROVIDER_VIRTUAL_HUNGARY_LIMITED;
            case 4490 -> p = Provider.PROVIDER_VIRTUEL_CITY;
            case 4491 -> p = Provider.PROVIDER_SCREAMPOINT_INTERNATIONAL;
            case 4492 -> p = Provider.PROVIDER_AGENTSCHAP_VOOR_GEOGRAFISCHE_INFORMATIE_VLAANDEREN;
            case 4493 -> p = Provider.PROVIDER_FR_GOVERNMENT;
            case 4494 -> p = Provider.PROVIDER_DIADIEM;
            case 4495 -> p = Provider.PROVIDER_THE_WEATHER_CHANNEL;
            case 4496 -> p = Provider.PROVIDER_COWI;
            case 4497 -> p = Provider.PROVIDER_FALKPLAN_ANDES;
            case 4498 -> p = Provider.PROVIDER_NL_GOVERNMENT;
            case 4499 -> p = Provider.PROVIDER_DIGITAL_MAP_PRODUCTS;
            case 4500 -> p = Provider.PROVIDER_SILICE_DIGITAL;
            case 4501 -> p = Provider.PROVIDER_TYDAC;
            case 4502 -> p = Provider.PROVIDER_ALBRECHT_GOLF;
            case 4503 -> p = Provider.PROVIDER_HEALTH_CH;
            case 4504 -> p = Provider.PROVIDER_VISITDENMARK;
            case 4505 -> p = Provider.PROVIDER_FLYHERE;
            case 4506 -> p = Provider.PROVIDER_DIGITAL_DATA_SERVICES;
            case 4507 -> p = Provider.PROVIDER_MECOMO;
            case 4508 -> p = Provider.PROVIDER_ZA_GOVERNMENT;
            case 4509 -> p = Provider.PROVIDER_SENSIS;
            case 4510 -> p = Provider.PROVIDER_JJCONNECT;
            case 4511 -> p = Provider.PROVIDER_OPPLYSNINGEN;
            case 4512 -> p = Provider.PROVIDER_TELLUS;
            case 4513 -> p = Provider.PROVIDER_IQONIA;
            case 4514 -> p = Provider.PROVIDER_BE_GOVERNMENT;
            case 4515 -> p = Provider.PROVIDER_YELLOWMAP_AG;
            case 4516 -> p = Provider.PROVIDER_STIFTUNG_GESUNDHEIT;
            case 4517 -> p = Provider.PROVIDER_GIATA;
            case 4518 -> p = Provider.PROVIDER_SANPARKS;
            case 4519 -> p = Provider.PROVIDER_CENTRE_DINFORMATIQUE_POUR_LA_REGION_BRUXELLOISE;
            case 4520 -> p = Provider.PROVIDER_INFOPORTUGAL;
            case 4521 -> p = Provider.PROVIDER_NEGOCIOS_DE_TELECOMUNICACOES_E_SISTEMAS_DE_INFORMACAO;
            case 4522 -> p = Provider.PROVIDER_COLLINS_BARTHOLOMEW;
            case 4523 -> p = Provider.PROVIDER_PROTECT_PLANET_OCEAN;
            case 4524 -> p = Provider.PROVIDER_KARTTAKESKUS;
            case 4525 -> p = Provider.PROVIDER_FI_GOVERNMENT;
            case 4526 -> p = Provider.PROVIDER_GB_GOVERNMENT;
            case 4527 -> p = Provider.PROVIDER_EPSILON;
            case 4528 -> p = Provider.PROVIDER_PARTNER_FRONT_END;
            case 4529 -> p = Provider.PROVIDER_CARTESIA;
            case 4530 -> p = Provider.PROVIDER_SE_GOVERNMENT;
            case 4531 -> p = Provider.PROVIDER_IE_GOVERNMENT;
            case 4532 -> p = Provider.PROVIDER_LU_GOVERNMENT;
            case 4533 -> p = Provider.PROVIDER_MAPFLOW;
            case 4534 -> p = Provider.PROVIDER_TKARTOR;
            case 4535 -> p = Provider.PROVIDER_JUMPSTART;
            case 4536 -> p = Provider.PROVIDER_EPTISA;
            case 4537 -> p = Provider.PROVIDER_MC_GOVERNMENT;
            case 4538 -> p = Provider.PROVIDER_MONOLIT;
            case 4539 -> p = Provider.PROVIDER_ENVIRONMENTAL_SYSTEMS_RESEARCH_INSTITUTE;
            case 4540 -> p = Provider.PROVIDER_MODIS;
            case 4541 -> p = Provider.PROVIDER_GEOX;
            case 4542 -> p = Provider.PROVIDER_GEODIRECTORY;
            case 4543 -> p = Provider.PROVIDER_GEOPLAN;
            case 4544 -> p = Provider.PROVIDER_INFODIREKT;
            case 4545 -> p = Provider.PROVIDER_GEOGLOBAL;
            case 4546 -> p = Provider.PROVIDER_DEUTSCHE_POST;
            case 4547 -> p = Provider.PROVIDER_TRACASA;
            case 4548 -> p = Provider.PROVIDER_CORREOS;
            case 4549 -> p = Provider.PROVIDER_ES_GOVERNMENT;
            case 4550 -> p = Provider.PROVIDER_EDIMAP;
            case 4551 -> p = Provider.PROVIDER_VERIZON;
            case 4552 -> p = Provider.PROVIDER_NATIONAL_GEOGRAPHIC_MAPS;
            case 4553 -> p = Provider.PROVIDER_PROMAPS;
            case 4554 -> p = Provider.PROVIDER_CONSODATA;
            case 4555 -> p = Provider.PROVIDER_DE_AGOSTINI;
            case 4556 -> p = Provider.PROVIDER_FEDERPARCHI;
            case 4557 -> p = Provider.PROVIDER_NAVIGO;
            case 4558 -> p = Provider.PROVIDER_ITALIAMAPPE;
            case 4559 -> p = Provider.PROVIDER_CZECOT;
            case 4560 -> p = Provider.PROVIDER_NATURAL_EARTH;
            case 4561 -> p = Provider.PROVIDER_REGIO;
            case 4562 -> p = Provider.PROVIDER_SHIPWRECK_CENTRAL;
            case 4563 -> p = Provider.PROVIDER_RUTGERS_STATE_UNIVERSITY;
            case 4564 -> p = Provider.PROVIDER_TWINICE;
            case 4565 -> p = Provider.PROVIDER_NORTHERN_IRELAND_TOURIST_BOARD;
            case 4566 -> p = Provider.PROVIDER_INFOGROUP;
            case 4567 -> p = Provider.PROVIDER_TNET;
            case 4568 -> p = Provider.PROVIDER_CTT_CORREIOS_DE_PORTUGAL;
            case 4569 -> p = Provider.PROVIDER_EUROPARC;
            case 4570 -> p = Provider.PROVIDER_IUPPITER;
            case 4571 -> p = Provider.PROVIDER_MICHAEL_BAUER_INTERNATIONAL;
            case 4572 -> p = Provider.PROVIDER_LEPTON;
            case 4573 -> p = Provider.PROVIDER_MAPPOINT;
            case 4574 -> p = Provider.PROVIDER_GEODATA;
            case 4575 -> p = Provider.PROVIDER_RU_GOVERNMENT;
            case 4576 -> p = Provider.PROVIDER_BR_GOVERNMENT;
            case 4577 -> p = Provider.PROVIDER_AZAVEA;
            case 4578 -> p = Provider.PROVIDER_NORTHSTAR;
            case 4579 -> p = Provider.PROVIDER_COMMEDI;
            case 4580 -> p = Provider.PROVIDER_NEXUS_GEOGRAFICS;
            case 4581 -> p = Provider.PROVIDER_INFOERA;
            case 4582 -> p = Provider.PROVIDER_AD_GOVERNMENT;
            case 4583 -> p = Provider.PROVIDER_MAXXIMA;
            case 4584 -> p = Provider.PROVIDER_SI_GOVERNMENT;
            case 4585 -> p = Provider.PROVIDER_TRANSPORT_HI_TECH_CONSULTANTS;
            case 4586 -> p = Provider.PROVIDER_L1_TECHNOLOGIES;
            case 4587 -> p = Provider.PROVIDER_TELEMEDIA;
            case 4588 -> p = Provider.PROVIDER_CDCOM_PROGOROD;
            case 4589 -> p = Provider.PROVIDER_MIT_CITYGUIDE;
            case 4590 -> p = Provider.PROVIDER_SUNCART;
            case 4591 -> p = Provider.PROVIDER_MICROMAPPER;
            case 4592 -> p = Provider.PROVIDER_RICHI;
            case 4593 -> p = Provider.PROVIDER_FORUM44;
            case 4594 -> p = Provider.PROVIDER_SEAT;
            case 4595 -> p = Provider.PROVIDER_VALASSIS;
            case 4596 -> p = Provider.PROVIDER_NAVICOM;
            case 4597 -> p = Provider.PROVIDER_COLTRACK;
            case 4598 -> p = Provider.PROVIDER_PSMA_AUSTRALIA;
            case 4599 -> p = Provider.PROVIDER_PT_DUTA_ASTAKONA_GIRINDA;
            case 4600 -> p = Provider.PROVIDER_CA_GOVERNMENT;
            case 4601 -> p = Provider.PROVIDER_TOCTOC;
            case 4602 -> p = Provider.PROVIDER_RMSI;
            case 4603 -> p = Provider.PROVIDER_TRUE_TECHNOLOGY;
            case 4604 -> p = Provider.PROVIDER_INCREMENT_P_CORPORATION;
            case 4605 -> p = Provider.PROVIDER_GOJAVAS;
            case 4606 -> p = Provider.PROVIDER_GEOINFORMATION_GROUP;
            case 4607 -> p = Provider.PROVIDER_CYBERSOFT;
            case 4608 -> p = Provider.PROVIDER_TSENTR_EFFEKTIVNYKH_TEKHNOLOGIY;
            case 4609 -> p = Provider.PROVIDER_EE_GOVERNMENT;
            case 4610 -> p = Provider.PROVIDER_GASBUDDY;
            case 4611 -> p = Provider.PROVIDER_DK_GOVERNMENT;
            // 4612 is the only missing value between 4416 and 4727. For example, isValid(4612) on
            // LEVEL_4 is false, while 4611 and 4613 are both true. The run then continues without
            // a hole to 4727.
            case 4613 -> p = Provider.PROVIDER_MURCIA_REGION_GOVERNMENT;
            case 4614 -> p = Provider.PROVIDER_CORREIOS;
            case 4615 -> p = Provider.PROVIDER_WEST_WORLD_MEDIA;
            case 4616 -> p = Provider.PROVIDER_INTERNATIONAL_MAPPING_ASSOCIATION;
            case 4617 -> p = Provider.PROVIDER_MEDICARE;
            case 4618 -> p = Provider.PROVIDER_POLARIS;
            case 4619 -> p = Provider.PROVIDER_TW_GOVERNMENT;
            case 4620 -> p = Provider.PROVIDER_NORDECA;
            case 4621 -> p = Provider.PROVIDER_AFRIMAPPING;
            case 4622 -> p = Provider.PROVIDER_OVERDRIVE;
            case 4623 -> p = Provider.PROVIDER_PROVIDER_NETWORK_DIRECTORIES;
            case 4624 -> p = Provider.PROVIDER_BR_MINISTERIO_DA_SAUDE;
            case 4625 -> p = Provider.PROVIDER_DIGITAL_EGYPT;
            case 4626 -> p = Provider.PROVIDER_INRIX;
            case 4627 -> p = Provider.PROVIDER_ARPINDO;
            case 4628 -> p = Provider.PROVIDER_IT_GOVERNMENT;
            case 4629 -> p = Provider.PROVIDER_EAST_END_GROUP;
            case 4630 -> p = Provider.PROVIDER_INGEOLAN;
            case 4631 -> p = Provider.PROVIDER_SEMACONNECT;
            case 4632 -> p = Provider.PROVIDER_BLINK;
            case 4633 -> p = Provider.PROVIDER_EVGO;
            case 4634 -> p = Provider.PROVIDER_CHARGEPOINT;
            case 4635 -> p = Provider.PROVIDER_TPL_TRAKKER;
            case 4636 -> p = Provider.PROVIDER_OI;
            case 4637 -> p = Provider.PROVIDER_MAPARADAR;
            case 4638 -> p = Provider.PROVIDER_SINGAPORE_POST;
            case 4639 -> p = Provider.PROVIDER_CHARGEMASTER;
            case 4640 -> p = Provider.PROVIDER_TESLA;
            case 4641 -> p = Provider.PROVIDER_VISICOM;
            case 4642 -> p = Provider.PROVIDER_GEOLYSIS;
            case 4643 -> p = Provider.PROVIDER_ZEPHEIRA;
            case 4644 -> p = Provider.PROVIDER_HUBJECT;
            case 4645 -> p = Provider.PROVIDER_PODPOINT;
            case 4646 -> p = Provider.PROVIDER_CHARGEFOX;
            case 4647 -> p = Provider.PROVIDER_KR_GOVERNMENT;
            case 4648 -> p = Provider.PROVIDER_CRITCHLOW;
            case 4649 -> p = Provider.PROVIDER_EIFRIG;
            case 4650 -> p = Provider.PROVIDER_GIREVE;
            case 4651 -> p = Provider.PROVIDER_CN_NAVINFO;
            case 4652 -> p = Provider.PROVIDER_JAPAN_CHARGE_NETWORK;
            case 4653 -> p = Provider.PROVIDER_NOBIL;
            case 4654 -> p = Provider.PROVIDER_INDIA_BANKS;
            case 4655 -> p = Provider.PROVIDER_INDONESIA_ELECTION_KPU;
            case 4656 -> p = Provider.PROVIDER_CAREERS360;
            case 4657 -> p = Provider.PROVIDER_SOURCE_LONDON;
            case 4658 -> p = Provider.PROVIDER_EVBOX;
            case 4659 -> p = Provider.PROVIDER_JP_GOVERNMENT;
            case 4660 -> p = Provider.PROVIDER_YUMYUM;
            case 4661 -> p = Provider.PROVIDER_HWW_AUSTRALIA;
            case 4662 -> p = Provider.PROVIDER_CINERGY;
            case 4663 -> p = Provider.PROVIDER_MTIME;
            case 4664 -> p = Provider.PROVIDER_KULTUNAUT;
            case 4665 -> p = Provider.PROVIDER_BLITZ;
            case 4666 -> p = Provider.PROVIDER_PIA;
            case 4667 -> p = Provider.PROVIDER_INTERPARK;
            case 4668 -> p = Provider.PROVIDER_CINEMA_ONLINE;
            case 4669 -> p = Provider.PROVIDER_BELBIOS;
            case 4670 -> p = Provider.PROVIDER_MOVIESEER;
            case 4671 -> p = Provider.PROVIDER_SODAMEDYA;
            case 4672 -> p = Provider.PROVIDER_ATMOVIES;
            case 4673 -> p = Provider.PROVIDER_HOTELBEDS;
            case 4674 -> p = Provider.PROVIDER_VERICRED;
            case 4675 -> p = Provider.PROVIDER_CIRRANTIC;
            case 4676 -> p = Provider.PROVIDER_GOGO_LABS;
            case 4677 -> p = Provider.PROVIDER_ELECTRIFY_AMERICA;
            case 4678 -> p = Provider.PROVIDER_CMS_MPPUF;
            case 4679 -> p = Provider.PROVIDER_DIGIROAD;
            case 4680 -> p = Provider.PROVIDER_KONTEX_GEOMATICS;
            case 4681 -> p = Provider.PROVIDER_NZ_GOVERNMENT;
            case 4682 -> p = Provider.PROVIDER_FASTNED;
            case 4683 -> p = Provider.PROVIDER_DESTINY_CS;
            case 4684 -> p = Provider.PROVIDER_IONITY;
            case 4685 -> p = Provider.PROVIDER_EV_CONNECT;
            case 4686 -> p = Provider.PROVIDER_PANPAGES;
            case 4687 -> p = Provider.PROVIDER_ETECNIC;
            case 4688 -> p = Provider.PROVIDER_VOLTA;
            case 4689 -> p = Provider.PROVIDER_NISSAN_MEXICO;
            case 4690 -> p = Provider.PROVIDER_BMW_GROUP_LATIN_AMERICA;
            case 4691 -> p = Provider.PROVIDER_FEDERAL_ELECTRICITY_COMMISSION_MEXICO;
            case 4692 -> p = Provider.PROVIDER_VOLVO_CARS_BRASIL;
            case 4693 -> p = Provider.PROVIDER_CHARGE_AND_PARKING;
            case 4694 -> p = Provider.PROVIDER_DEDUCE_TECHNOLOGIES;
            case 4695 -> p = Provider.PROVIDER_SK_TELECOM;
            case 4696 -> p = Provider.PROVIDER_ECO_MOVEMENT;
            case 4697 -> p = Provider.PROVIDER_GOOGLE_GMS;
            case 4698 -> p = Provider.PROVIDER_EASYWAY;
            case 4699 -> p = Provider.PROVIDER_PHYSICIAN_COMPARE;
            case 4700 -> p = Provider.PROVIDER_HOSPITAL_COMPARE;
            case 4701 -> p = Provider.PROVIDER_ENDOLLA_BARCELONA;
            case 4702 -> p = Provider.PROVIDER_BE_CHARGE;
            case 4703 -> p = Provider.PROVIDER_ONE_NETWORK;
            case 4704 -> p = Provider.PROVIDER_CARENAV_DUPLEX;
            case 4705 -> p = Provider.PROVIDER_CARENAV_POI;
            case 4706 -> p = Provider.PROVIDER_IN_GOVERNMENT;
            case 4707 -> p = Provider.PROVIDER_E_ON;
            case 4708 -> p = Provider.PROVIDER_ELECTRIFY_CANADA;
            case 4709 -> p = Provider.PROVIDER_GRIDCARS;
            case 4710 -> p = Provider.PROVIDER_DRIVECO;
            case 4711 -> p = Provider.PROVIDER_GREEN_ACTION_STUDIOS;
            case 4712 -> p = Provider.PROVIDER_GREEN_ACTION_STUDIO;
            case 4713 -> p = Provider.PROVIDER_EVINY;
            case 4714 -> p = Provider.PROVIDER_MASTERCARD;
            case 4715 -> p = Provider.PROVIDER_VATTENFALL;
            case 4716 -> p = Provider.PROVIDER_VIETGIS;
            case 4717 -> p = Provider.PROVIDER_UNITE;
            case 4718 -> p = Provider.PROVIDER_NEOGY;
            case 4719 -> p = Provider.PROVIDER_AMPUP;
            case 4720 -> p = Provider.PROVIDER_LOOP;
            case 4721 -> p = Provider.PROVIDER_ELECTRIC_ERA;
            case 4722 -> p = Provider.PROVIDER_FLO;
            case 4723 -> p = Provider.PROVIDER_DIGITAL_CHARGING_SOLUTIONS;
            case 4724 -> p = Provider.PROVIDER_ELECTRIC_PE;
            case 4725 -> p = Provider.PROVIDER_PLUGSURFING;
            case 4726 -> p = Provider.PROVIDER_ATHER;
            case 4727 -> p = Provider.PROVIDER_KAZAM;
            // Every id from 4728 through 69936 has no case and is rejected. This short run covers
            // 69937 through 69941; 69942 through 70000 are rejected again.
            case 69937 -> p = Provider.PROVIDER_TELE_ATLAS_MULTINET;
            case 69938 -> p = Provider.PROVIDER_TELE_ATLAS_CODEPOINT;
            case 69939 -> p = Provider.PROVIDER_TELE_ATLAS_GEOPOST;
            case 69940 -> p = Provider.PROVIDER_TELE_ATLAS_DATAGEO;
            case 69941 -> p = Provider.PROVIDER_TELE_ATLAS_ADDRESS_POINTS;
            // Unbroken run 70001 through 70014. Ids 70015 through 70192 have no case and fall to
            // the default.
            case 70001 -> p = Provider.PROVIDER_GOOGLE_HAND_EDIT;
            case 70002 -> p = Provider.PROVIDER_GOOGLE_BORDERS;
            case 70003 -> p = Provider.PROVIDER_GOOGLE_SUBRANGE;
            case 70004 -> p = Provider.PROVIDER_GOOGLE_LOCALSEARCH;
            case 70005 -> p = Provider.PROVIDER_GOOGLE_TRANSIT;
            case 70006 -> p = Provider.PROVIDER_GOOGLE_GEOWIKI;
            case 70007 -> p = Provider.PROVIDER_GOOGLE_CHINA_LOCAL_TEAM;
            case 70008 -> p = Provider.PROVIDER_GOOGLE_SYNTHESIZED;
            case 70009 -> p = Provider.PROVIDER_GOOGLE_INTERNAL_TEST;
            case 70010 -> p = Provider.PROVIDER_GOOGLE_DISPUTED_AREAS;
            case 70011 -> p = Provider.PROVIDER_GOOGLE_3DWAREHOUSE;
            case 70012 -> p = Provider.PROVIDER_GOOGLE_GROUNDS_BUILDER;
            case 70013 -> p = Provider.PROVIDER_GOOGLE_SESAME;
            case 70014 -> p = Provider.PROVIDER_GOOGLE_GT;
            // Unbroken run 70193 through 70203. From 70204 the table becomes sparse: 70204 through
            // 71104 are all rejected before the single case 71105.
            case 70193 -> p = Provider.PROVIDER_US_CENSUS;
            case 70194 -> p = Provider.PROVIDER_US_POSTAL_SERVICE;
            case 70195 -> p = Provider.PROVIDER_US_GEOLOGICAL_SURVEY;
            case 70196 -> p = Provider.PROVIDER_US_NATIONAL_GEOSPATIAL_INTELLIGENCE_AGENCY;
            case 70197 -> p = Provider.PROVIDER_US_SSIBL;
            case 70198 -> p = Provider.PROVIDER_US_BUREAU_OF_TRANSPORTATION_STATISTICS;
            case 70199 -> p = Provider.PROVIDER_US_NATIONAL_OCEANIC_AND_ATMOSPHERIC_ADMINISTRATION;
            case 70200 -> p = Provider.PROVIDER_US_POLAR_GEOSPATIAL_CENTER;
            case 70201 -> p = Provider.PROVIDER_US_DEPARTMENT_OF_AGRICULTURE;
            case 70202 -> p = Provider.PROVIDER_US_NPI_REGISTRY;
            case 70203 -> p = Provider.PROVIDER_US_BUREAU_OF_INDIAN_AFFAIRS;
            // Past this point the cases up to 75534 come mostly as singletons or short runs with
            // wide gaps between them. Each value must be checked individually. For example, 71185
            // and 71186 are accepted, while 71184 and 71187 are rejected.
            case 71105 -> p = Provider.PROVIDER_INFOUSA_NIXIE;
            case 71185 -> p = Provider.PROVIDER_MX_NATIONAL_INSTITUTE_STATISTICS_GEOGRAPHY;
            case 71186 -> p = Provider.PROVIDER_MX_SERVICIO_POSTAL_MEXICANO;
            case 71377 -> p = Provider.PROVIDER_SG_LAND_TRANSPORT_AUTHORITY;
            case 71425 -> p = Provider.PROVIDER_SA_SAUDI_POST;
            case 71569 -> p = Provider.PROVIDER_AT_BUNDESAMT_FUR_EICH_UND_VERMESSUNGSWESEN;
            case 71570 -> p = Provider.PROVIDER_AT_NATIONAL_TOURIST_OFFICE;
            case 71571 -> p = Provider.PROVIDER_AT_AUSTRIA_POST;
            case 71585 -> p = Provider.PROVIDER_NO_NORSK_EIENDOMSINFORMASJON;
            case 71586 -> p = Provider.PROVIDER_NO_POSTEN_NORGE_AS;
            case 71601 -> p = Provider.PROVIDER_CH_SWISS_POST;
            case 71602 -> p = Provider.PROVIDER_CH_SWISSTOPO;
            case 71603 -> p = Provider.PROVIDER_CH_SWISS_NATIONAL_PARK;
            case 71649 -> p = Provider.PROVIDER_BUNDESAMT_KARTOGRAPHIE_UND_GEODASIE;
            case 71650 -> p = Provider.PROVIDER_BUNDESNETZAGENTUR;
            // Unbroken run 71697 through 71710; 71711 is rejected. Editing the case values here
            // changes isValid results at every lookup level. Adding a case makes that id pass, and
            // removing one makes it fail.
            case 71697 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY;
            case 71698 -> p = Provider.PROVIDER_NZ_PUBLIC_MUNICIPALITY;
            case 71699 -> p = Provider.PROVIDER_PL_PUBLIC_MUNICIPALITY;
            case 71700 -> p = Provider.PROVIDER_DE_PUBLIC_MUNICIPALITY;
            case 71701 -> p = Provider.PROVIDER_PT_PUBLIC_MUNICIPALITY;
            case 71702 -> p = Provider.PROVIDER_AT_PUBLIC_MUNICIPALITY;
            case 71703 -> p = Provider.PROVIDER_ES_PUBLIC_MUNICIPALITY;
            case 71704 -> p = Provider.PROVIDER_AU_PUBLIC_MUNICIPALITY;
            case 71705 -> p = Provider.PROVIDER_IS_PUBLIC_MUNICIPALITY;
            case 71706 -> p = Provider.PROVIDER_NL_PUBLIC_MUNICIPALITY;
            case 71707 -> p = Provider.PROVIDER_BE_PUBLIC_MUNICIPALITY;
            case 71708 -> p = Provider.PROVIDER_CA_PUBLIC_MUNICIPALITY;
            case 71709 -> p = Provider.PROVIDER_SE_PUBLIC_MUNICIPALITY;
            case 71710 -> p = Provider.PROVIDER_UA_PUBLIC_MUNICIPALITY;
            case 71889 -> p = Provider.PROVIDER_FR_INSTITUT_GEOGRAPHIQUE_NATIONAL;
            case 71890 -> p = Provider.PROVIDER_FR_CADASTRE;
            case 71969 -> p = Provider.PROVIDER_NL_KADASTER;
            case 71970 -> p = Provider.PROVIDER_NL_BOARD_OF_TOURISM_AND_CONVENTIONS;
            case 72129 -> p = Provider.PROVIDER_ZA_RURAL_DEVELOPMENT_LAND_REFORM;
            case 72225 -> p = Provider.PROVIDER_BE_NATIONAAL_GEOGRAFISCH_INSTITUUT;
            case 72226 -> p = Provider.PROVIDER_BE_BRUSSELS_MOBILITY;
            case 72401 -> p = Provider.PROVIDER_FI_NATIONAL_ROAD_ADMINISTRATION;
            case 72402 -> p = Provider.PROVIDER_FI_NATIONAL_LAND_SURVEY;
            case 72403 -> p = Provider.PROVIDER_FI_STATISTICS_FINLAND;
            case 72417 -> p = Provider.PROVIDER_GB_ORDNANCE_SURVEY;
            case 72418 -> p = Provider.PROVIDER_NATURAL_ENGLAND;
            case 72419 -> p = Provider.PROVIDER_WELSH_GOVERNMENT;
            case 72420 -> p = Provider.PROVIDER_GB_OFFICE_FOR_NATIONAL_STATISTICS;
            case 72481 -> p = Provider.PROVIDER_SE_TRAFIKVERKET;
            case 72482 -> p = Provider.PROVIDER_SE_NATURVARDSVERKET;
            case 72497 -> p = Provider.PROVIDER_IE_ORDNANCE_SURVEY_IRELAND;
            case 72513 -> p = Provider.PROVIDER_LU_P_AND_T_LUXEMBOURG;
            case 72514 -> p = Provider.PROVIDER_LU_ADMINISTRATION_DU_CADASTRE_ET_DE_LA_TOPOGRAPHIE;
            case 72515 -> p = Provider.PROVIDER_LU_NATIONAL_TOURIST_OFFICE;
            case 72593 -> p = Provider.PROVIDER_MC_PRINCIPAUTE_DE_MONACO;
            case 72785 -> p = Provider.PROVIDER_ES_CENTRO_NACIONAL_DE_INFORMACION_GEOGRAFICA;
            // Single cases such as 73201 sit alone. Neighbours like 73200 and 73202 reach the
            // default and are rejected.
            case 73201 -> p = Provider.PROVIDER_RU_FNS_KLADR;
            case 73217 -> p = Provider.PROVIDER_BR_INSTITUTO_BRASILEIRO_DO_MEIO_AMBIENTE_E_DOS_RECURSOS_NATURAIS_RENOVAVEIS;
            case 73218 -> p = Provider.PROVIDER_BR_MINISTERIO_DO_MEIO_AMBIENTE;
            case 73219 -> p = Provider.PROVIDER_BR_AGENCIA_NACIONAL_DE_AGUAS;
            case 73220 -> p = Provider.PROVIDER_BR_INSTITUTO_BRASILEIRO_DE_GEOGRAFIA_E_ESTATISTICA;
            case 73221 -> p = Provider.PROVIDER_BR_FUNDACAO_NACIONAL_DO_INDIO;
            case 73222 -> p = Provider.PROVIDER_BR_DEPARTAMENTO_NACIONAL_DE_INFRAESTRUTURA_DE_TRANSPORTES;
            case 73313 -> p = Provider.PROVIDER_AD_AREA_DE_CARTOGRAFIA;
            case 73345 -> p = Provider.PROVIDER_SI_AGENCY_FOR_ENVIRONMENT;
            case 73601 -> p = Provider.PROVIDER_STATISTICS_CANADA;
            case 73745 -> p = Provider.PROVIDER_EE_MAA_AMET;
            case 73777 -> p = Provider.PROVIDER_DK_GEODATASTYRELSEN;
            case 73905 -> p = Provider.PROVIDER_TW_MINISTRY_OF_THE_INTERIOR_SURVEYING_AND_MAPPING_CENTER;
            case 74049 -> p = Provider.PROVIDER_ISTITUTO_GEOGRAFICO_MILITARE;
            case 74353 -> p = Provider.PROVIDER_KR_MOLIT;
            case 74354 -> p = Provider.PROVIDER_KR_MINISTRY_OF_THE_INTERIOR_AND_SAFETY;
            case 74545 -> p = Provider.PROVIDER_JP_MINISTRY_OF_THE_ENVIRONMENT;
            case 74897 -> p = Provider.PROVIDER_NZ_LINZ;
            case 74898 -> p = Provider.PROVIDER_NZ_DOC;
            case 75297 -> p = Provider.PROVIDER_SURVEY_OF_INDIA;
            // Unbroken run 75530 through 75534, the highest values before a wide jump. Every id
            // from 75535 through 1120224 is rejected.
            case 75530 -> p = Provider.PROVIDER_ZEST;
            case 75531 -> p = Provider.PROVIDER_EZVOLT;
            case 75532 -> p = Provider.PROVIDER_JOLT;
            case 75533 -> p = Provider.PROVIDER_CHARGESMITH;
            case 75534 -> p = Provider.PROVIDER_PLUGO;
            // 1120225 stands alone. 1120226 through 1120240 are rejected, and then 1120241 through
            // 1120254 form an unbroken run.
            case 1120225 -> p = Provider.PROVIDER_GOOGLE_GT_BASEMAP_UPLOAD;
            case 1120241 -> p = Provider.PROVIDER_GOOGLE_ADSDB;
            case 1120242 -> p = Provider.PROVIDER_GOOGLE_MACHINE_TRANSLITERATION;
            case 1120243 -> p = Provider.PROVIDER_GOOGLE_TRAVELSEARCH;
            case 1120244 -> p = Provider.PROVIDER_GOOGLE_PANORAMIO;
            case 1120245 -> p = Provider.PROVIDER_GOOGLE_YOUTUBE;
            case 1120246 -> p = Provider.PROVIDER_GOOGLE_OLD;
            case 1120247 -> p = Provider.PROVIDER_GOOGLE_STREETVIEW;
            case 1120248 -> p = Provider.PROVIDER_GOOGLE_ZIPIT;
            case 1120249 -> p = Provider.PROVIDER_GOOGLE_OYSTER_CONNECT_ROUTES;
            case 1120250 -> p = Provider.PROVIDER_GOOGLE_GOLDEN;
            case 1120251 -> p = Provider.PROVIDER_GOOGLE_INNERSPACE;
            case 1120252 -> p = Provider.PROVIDER_GOOGLE_MAPSEARCH;
            case 1120253 -> p = Provider.PROVIDER_GOOGLE_CATEGORIES_TEAM;
            case 1120254 -> p = Provider.PROVIDER_GOOGLE_CROWDSENSUS;
            // 1123121 and 1123122 are accepted, and 1123123 through 1123136 are rejected before
            // the single case 1123137.
            case 1123121 -> p = Provider.PROVIDER_US_GNIS;
            case 1123122 -> p = Provider.PROVIDER_US_LANDSAT;
            case 1123137 -> p = Provider.PROVIDER_US_NGA_GNS;
            // Unbroken run 1147153 through 1147165. 1147166 through 1147168 are rejected, and
            // 1147169 is accepted on its own.
            case 1147153 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_WEBSTER_TEXAS;
            case 1147154 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_AMHERST_MASSACHUSETTS;
            case 1147155 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_BLOOMINGTON_INDIANA;
            case 1147156 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_PASADENA_CALIFORNIA;
            case 1147157 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_CHULA_VISTA_CALIFORNIA;
            case 1147158 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_TEMPE_ARIZONA;
            case 1147159 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_COLUMBUS_OHIO;
            case 1147160 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_PORTAGE_MICHIGAN;
            case 1147161 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_GEORGETOWN_KENTUCKY;
            case 1147162 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_GREENVILLE_SOUTH_CAROLINA;
            case 1147163 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_NASHVILLE_TENNESSEE;
            case 1147164 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_WASHINGTON_DISTRICT_OF_COLUMBIA;
            case 1147165 -> p = Provider.PROVIDER_US_PUBLIC_MUNICIPALITY_BOULDER_COLORADO;
            case 1147169 -> p = Provider.PROVIDER_NZ_PUBLIC_MUNICIPALITY_ENVIRONMENT_BAY;
            // From here to 1147361 the cases are single values or short runs separated by unlisted
            // ids. For example, 1147185 is accepted and 1147186 is rejected.
            case 1147185 -> p = Provider.PROVIDER_PL_PUBLIC_MUNICIPALITY_BIELSKO_BIALA;
            case 1147201 -> p = Provider.PROVIDER_DE_PUBLIC_MUNICIPALITY_FRANKFURT;
            case 1147202 -> p = Provider.PROVIDER_DE_PUBLIC_MUNICIPALITY_HAMBURG;
            case 1147203 -> p = Provider.PROVIDER_DE_PUBLIC_MUNICIPALITY_KARLSRUHE;
            case 1147217 -> p = Provider.PROVIDER_PT_PUBLIC_MUNICIPALITY_SANTA_CRUZ;
            case 1147233 -> p = Provider.PROVIDER_AT_PUBLIC_MUNICIPALITY_KLAGENFURT;
            case 1147234 -> p = Provider.PROVIDER_AT_PUBLIC_MUNICIPALITY_LINZ;
            case 1147249 -> p = Provider.PROVIDER_ES_PUBLIC_MUNICIPALITY_AZKOITIA;
            case 1147250 -> p = Provider.PROVIDER_ES_PUBLIC_MUNICIPALITY_BEASAIN;
            case 1147251 -> p = Provider.PROVIDER_ES_PUBLIC_MUNICIPALITY_GIRONA;
            case 1147252 -> p = Provider.PROVIDER_ES_PUBLIC_MUNICIPALITY_SAN_SEBASTIAN;
            case 1147253 -> p = Provider.PROVIDER_ES_PUBLIC_MUNICIPALITY_CATALUNYA;
            case 1147254 -> p = Provider.PROVIDER_ES_PUBLIC_MUNICIPALITY_HONDARRIBIA;
            case 1147265 -> p = Provider.PROVIDER_AU_PUBLIC_MUNICIPALITY_LAUNCESTON_TASMANIA;
            case 1147281 -> p = Provider.PROVIDER_IS_PUBLIC_MUNICIPALITY_REYKJAVIK;
            case 1147297 -> p = Provider.PROVIDER_NL_PUBLIC_MUNICIPALITY_AMELSTEVEEN;
            case 1147313 -> p = Provider.PROVIDER_BE_PUBLIC_MUNICIPALITY_ANTWERPEN;
            case 1147329 -> p = Provider.PROVIDER_CA_PUBLIC_MUNICIPALITY_FREDERICTON_NEW_BRUNSWICK;
            case 1147330 -> p = Provider.PROVIDER_CA_PUBLIC_MUNICIPALITY_KAMLOOPS_BRITISH_COLUMBIA;
            case 1147331 -> p = Provider.PROVIDER_CA_PUBLIC_MUNICIPALITY_NANAIMO_BRITISH_COLUMBIA;
            case 1147332 -> p = Provider.PROVIDER_CA_PUBLIC_MUNICIPALITY_BANFF_ALBERTA;
            case 1147333 -> p = Provider.PROVIDER_CA_PUBLIC_MUNICIPALITY_CALGARY_ALBERTA;
            case 1147334 -> p = Provider.PROVIDER_CA_PUBLIC_MUNICIPALITY_TORONTO_ONTARIO;
            case 1147345 -> p = Provider.PROVIDER_SE_PUBLIC_MUNICIPALITY_UMEA;
            case 1147361 -> p = Provider.PROVIDER_UA_PUBLIC_MUNICIPALITY_KHARKIV;
            // Unbroken run 1147377 through 1147380. Everything from 1147381 through 17923952 has
            // no case and is rejected.
            case 1147377 -> p = Provider.PROVIDER_OTHER_PUBLIC_MUNICIPALITY;
            case 1147378 -> p = Provider.PROVIDER_FR_PUBLIC_MUNICIPALITY;
            case 1147379 -> p = Provider.PROVIDER_SG_PUBLIC_MUNICIPALITY;
            case 1147380 -> p = Provider.PROVIDER_BR_PUBLIC_MUNICIPALITY;
            // 17923953 is a lone case. 17923954 through 17924080 are rejected, and then 17924081
            // through 17924094 run without a hole.
            case 17923953 -> p = Provider.PROVIDER_GOOGLE_STREETVIEW_BIZVIEW;
            case 17924081 -> p = Provider.PROVIDER_GOOGLE_LOCAL_ALGORITHMIC_IDENTITY;
            case 17924082 -> p = Provider.PROVIDER_GOOGLE_FREEBASE;
            case 17924083 -> p = Provider.PROVIDER_GOOGLE_HOTELADS;
            case 17924084 -> p = Provider.PROVIDER_GOOGLE_AUTHORITY_PAGES;
            case 17924085 -> p = Provider.PROVIDER_GOOGLE_PLACES_API;
            case 17924086 -> p = Provider.PROVIDER_GOOGLE_NAMEHEATMAP;
            case 17924087 -> p = Provider.PROVIDER_GOOGLE_MAPMAKER;
            case 17924088 -> p = Provider.PROVIDER_GOOGLE_LOCAL_CLUSTERING_OPERATOR_OVERRIDE;
            case 17924089 -> p = Provider.PROVIDER_GOOGLE_SERVED_ON_MAPMAKER;
            case 17924090 -> p = Provider.PROVIDER_GOOGLE_GT_LOCAL;
            case 17924091 -> p = Provider.PROVIDER_GOOGLE_LOGS_RANKING_SIGNALS;
            case 17924092 -> p = Provider.PROVIDER_GOOGLE_ENTITY_NAVBOOST;
            case 17924093 -> p = Provider.PROVIDER_GOOGLE_RELATED_PLACES;
            case 17924094 -> p = Provider.PROVIDER_GOOGLE_KNOWN_FOR_TERMS;
            // Four scattered cases: 18358033, 18358049, 18358050 and 18358081. Ids between them,
            // such as 18358040, reach the default and are rejected.
            case 18358033 -> p = Provider.PROVIDER_OTHER_PUBLIC_MUNICIPALITY_AQUA_CALIENTE_CAHUILLA_INDIANS;
            case 18358049 -> p = Provider.PROVIDER_FR_PUBLIC_MUNICIPALITY_PONT_AUDEMER;
            case 18358050 -> p = Provider.PROVIDER_FR_PUBLIC_MUNICIPALITY_BORDEAUX;
            case 18358081 -> p = Provider.PROVIDER_BR_PUBLIC_MUNICIPALITY_RIO_DE_JANEIRO;
            // Unbroken run from 286732289 through 286732378. Every id from 18358082 up to
            // 286732288 is rejected. These values still fit in a positive int, so no overflow
            // concern arises in the switch.
            case 286732289 -> p = Provider.PROVIDER_GOOGLE_GT_FUSION;
            case 286732290 -> p = Provider.PROVIDER_GOOGLE_ZAGAT_CMS;
            case 286732291 -> p = Provider.PROVIDER_GOOGLE_PLACE_NAVBOOST;
            case 286732292 -> p = Provider.PROVIDER_GOOGLE_FOOTPRINT;
            case 286732293 -> p = Provider.PROVIDER_GOOGLE_PRODUCT_TERMS;
            case 286732294 -> p = Provider.PROVIDER_GOOGLE_POINTCARDS;
            case 286732295 -> p = Provider.PROVIDER_GOOGLE_BUSINESS_CHAINS;
            case 286732296 -> p = Provider.PROVIDER_GOOGLE_LOCAL_SUMMARIZATION;
            case 286732297 -> p = Provider.PROVIDER_GOOGLE_PRONUNCIATIONS;
            case 286732298 -> p = Provider.PROVIDER_GOOGLE_DUMPLING;
            case 286732299 -> p = Provider.PROVIDER_GOOGLE_DISTILLERY;
            case 286732300 -> p = Provider.PROVIDER_GOOGLE_LOCAL_ATTRIBUTE_SUMMARIZATION;
            case 286732301 -> p = Provider.PROVIDER_GOOGLE_RELATION_MINER;
            case 286732302 -> p = Provider.PROVIDER_GOOGLE_MAPSPAM;
            case 286732303 -> p = Provider.PROVIDER_GOOGLE_ROSE;
            case 286732304 -> p = Provider.PROVIDER_GOOGLE_LOCAL_PLACE_RATINGS;
            case 286732305 -> p = Provider.PROVIDER_GOOGLE_WIPEOUT;
            case 286732306 -> p = Provider.PROVIDER_GOOGLE_KNOWLEDGE_GRAPH;
            case 286732307 -> p = Provider.PROVIDER_GOOGLE_BEEGEES;
            case 286732308 -> p = Provider.PROVIDER_GOOGLE_REVIEW_SUMMARIZATION;
            case 286732309 -> p = Provider.PROVIDER_GOOGLE_OFFLINE_NON_CORE_ATTRIBUTE_SUMMARIZATION;
            case 286732310 -> p = Provider.PROVIDER_GOOGLE_GEO_WORLDMAPS;
            case 286732311 -> p = Provider.PROVIDER_GOOGLE_GEO_MODERATION;
            case 286732312 -> p = Provider.PROVIDER_GOOGLE_OYSTER_AUTO_EDITS;
            case 286732313 -> p = Provider.PROVIDER_GOOGLE_LOCAL_ALCHEMY;
            case 286732314 -> p = Provider.PROVIDER_GOOGLE_KEROUAC;
            case 286732315 -> p = Provider.PROVIDER_GOOGLE_MOBRANK;
            case 286732316 -> p = Provider.PROVIDER_GOOGLE_RAPTURE;
            case 286732317 -> p = Provider.PROVIDER_GOOGLE_CULTURAL_INSTITUTE;
            case 286732318 -> p = Provider.PROVIDER_GOOGLE_GEOCODES_FROM_LOCAL_FEEDS;
            case 286732319 -> p = Provider.PROVIDER_GOOGLE_ATTRIBUTES_FROM_CRAWLED_CHAINS;
            case 286732320 -> p = Provider.PROVIDER_GOOGLE_TACTILE_MAPS;
            case 286732321 -> p = Provider.PROVIDER_GOOGLE_MAPS_FOR_MOBILE;
            case 286732322 -> p = Provider.PROVIDER_GOOGLE_GEO_REALTIME;
            case 286732323 -> p = Provider.PROVIDER_GOOGLE_PROMINENT_PLACES;
            case 286732324 -> p = Provider.PROVIDER_GOOGLE_PLACE_ACTIONS;
            case 286732325 -> p = Provider.PROVIDER_GOOGLE_GT_AUTO_EDITS;
            case 286732326 -> p = Provider.PROVIDER_GOOGLE_WAZE;
            case 286732327 -> p = Provider.PROVIDER_GOOGLE_ONTHEGO;
            case 286732328 -> p = Provider.PROVIDER_GOOGLE_GT_IMPORT;
            case 286732329 -> p = Provider.PROVIDER_GOOGLE_STRUCTURED_DATA;
            case 286732330 -> p = Provider.PROVIDER_GOOGLE_HELICOPTER;
            case 286732331 -> p = Provider.PROVIDER_GOOGLE_ROLLBACK;
            case 286732332 -> p = Provider.PROVIDER_GOOGLE_RIGHTS_REPAIR;
            case 286732333 -> p = Provider.PROVIDER_GOOGLE_PERFUME;
            case 286732334 -> p = Provider.PROVIDER_GOOGLE_MAPS_TRANSLATION;
            case 286732335 -> p = Provider.PROVIDER_GOOGLE_CALL_ME_MAYBE;
            case 286732336 -> p = Provider.PROVIDER_GOOGLE_LOCAL_UNIVERSAL;
            case 286732337 -> p = Provider.PROVIDER_GOOGLE_CROUPIER;
            case 286732338 -> p = Provider.PROVIDER_GOOGLE_SKYSMART;
            case 286732339 -> p = Provider.PROVIDER_GOOGLE_RIDDLER;
            case 286732340 -> p = Provider.PROVIDER_GOOGLE_ROADCLOSURES;
            case 286732341 -> p = Provider.PROVIDER_GOOGLE_SPORE;
            case 286732342 -> p = Provider.PROVIDER_GOOGLE_LOCALIZATION;
            case 286732343 -> p = Provider.PROVIDER_GOOGLE_CATTERMS;
            case 286732344 -> p = Provider.PROVIDER_GOOGLE_GT_FIELD_OPS;
            case 286732345 -> p = Provider.PROVIDER_GOOGLE_MATCHMAKER;
            case 286732346 -> p = Provider.PROVIDER_GOOGLE_ARBITRATION;
            case 286732347 -> p = Provider.PROVIDER_GOOGLE_BIZBUILDER_OPS;
            case 286732348 -> p = Provider.PROVIDER_GOOGLE_LOCAL_INVENTORY_ADS;
            case 286732349 -> p = Provider.PROVIDER_GOOGLE_GT_DRAFTY;
            case 286732350 -> p = Provider.PROVIDER_GOOGLE_HOTELADS_OPS;
            case 286732351 -> p = Provider.PROVIDER_GOOGLE_MARKERS;
            case 286732352 -> p = Provider.PROVIDER_GOOGLE_STATE_MACHINE;
            case 286732353 -> p = Provider.PROVIDER_GOOGLE_ATTRIBUTES_INFERENCE;
            case 286732354 -> p = Provider.PROVIDER_GOOGLE_BIKESHARE;
            case 286732355 -> p = Provider.PROVIDER_GOOGLE_GHOSTWRITER;
            case 286732356 -> p = Provider.PROVIDER_GOOGLE_EDIT_PLATFORM;
            case 286732357 -> p = Provider.PROVIDER_GOOGLE_BLUE_GINGER;
            case 286732358 -> p = Provider.PROVIDER_GOOGLE_GEO_TIGER;
            case 286732359 -> p = Provider.PROVIDER_GOOGLE_HYADES;
            case 286732360 -> p = Provider.PROVIDER_GOOGLE_WEBQUARRY;
            case 286732361 -> p = Provider.PROVIDER_GOOGLE_GEO_MADDEN;
            case 286732362 -> p = Provider.PROVIDER_GOOGLE_ANDROID_PAY;
            case 286732363 -> p = Provider.PROVIDER_GOOGLE_OPENING_HOURS_TEAM;
            case 286732364 -> p = Provider.PROVIDER_GOOGLE_LOCAL_DISCOVERY;
            case 286732365 -> p = Provider.PROVIDER_GOOGLE_LOCAL_HEALTH;
            case 286732366 -> p = Provider.PROVIDER_GOOGLE_UGC_MAPS;
            case 286732367 -> p = Provider.PROVIDER_GOOGLE_FIBER;
            case 286732368 -> p = Provider.PROVIDER_GOOGLE_REVGEO;
            case 286732369 -> p = Provider.PROVIDER_GOOGLE_HOTELADS_PARTNER_FRONT_END;
            case 286732370 -> p = Provider.PROVIDER_GOOGLE_GEO_UGC_TASKS;
            case 286732371 -> p = Provider.PROVIDER_GOOGLE_GEOCODING;
            case 286732372 -> p = Provider.PROVIDER_GOOGLE_SPYGLASS;
            case 286732373 -> p = Provider.PROVIDER_GOOGLE_PLUS_CODES_AS_ADDRESSES;
            case 286732374 -> p = Provider.PROVIDER_GOOGLE_GEO_CHANGES;
            case 286732375 -> p = Provider.PROVIDER_GOOGLE_HUME;
            case 286732376 -> p = Provider.PROVIDER_GOOGLE_MEGAMIND;
            case 286732377 -> p = Provider.PROVIDER_GOOGLE_GT_ROADSYNTH;
            case 286732378 -> p = Provider.PROVIDER_GOOGLE_FIREBOLT;
            // 286732379 through 286732383 have no case and are rejected. Acceptance resumes with
            // the run 286732384 through 286732389.
            case 286732384 -> p = Provider.PROVIDER_GOOGLE_LOCAL_PLACE_OFFERINGS;
            case 286732385 -> p = Provider.PROVIDER_GOOGLE_UGC_SERVICES;
            case 286732386 -> p = Provider.PROVIDER_GOOGLE_GEOALIGN;
            case 286732387 -> p = Provider.PROVIDER_GOOGLE_GT_COMPOUNDS;
            case 286732388 -> p = Provider.PROVIDER_GOOGLE_FOOD_ORDERING;
            case 286732389 -> p = Provider.PROVIDER_GOOGLE_HOTEL_KNOWLEDGE_OPS;
            // 286732390 is the single missing value here, so it is rejected while 286732389 and
            // 286732391 are accepted. From 286732391 the cases run without a hole to 286732473.
            case 286732391 -> p = Provider.PROVIDER_GOOGLE_URAW;
            case 286732392 -> p = Provider.PROVIDER_GOOGLE_FLYEYE;
            case 286732393 -> p = Provider.PROVIDER_GOOGLE_YOUKE;
            case 286732394 -> p = Provider.PROVIDER_GOOGLE_GT_ZEPHYR;
            case 286732395 -> p = Provider.PROVIDER_GOOGLE_USER_SAFETY;
            case 286732396 -> p = Provider.PROVIDER_GOOGLE_ADDRESS_MAKER;
            case 286732397 -> p = Provider.PROVIDER_GOOGLE_UGC_PHOTOS;
            case 286732398 -> p = Provider.PROVIDER_GOOGLE_GT_WINDCHIME;
            case 286732399 -> p = Provider.PROVIDER_GOOGLE_SNAG_FIXER;
            case 286732400 -> p = Provider.PROVIDER_GOOGLE_GEO_DEALS;
            case 286732401 -> p = Provider.PROVIDER_GOOGLE_LOCAL_PLACE_TOPICS;
            case 286732402 -> p = Provider.PROVIDER_GOOGLE_PROPERTY_INSIGHTS;
            case 286732403 -> p = Provider.PROVIDER_GOOGLE_GEO_CONSUMER_MERCHANT_EXPERIMENTS;
            case 286732404 -> p = Provider.PROVIDER_GOOGLE_GEO_PORTKEY;
            case 286732405 -> p = Provider.PROVIDER_GOOGLE_ROAD_MAPPER;
            case 286732406 -> p = Provider.PROVIDER_GOOGLE_LOCATION_PLATFORM;
            case 286732407 -> p = Provider.PROVIDER_GOOGLE_POSTTRIP;
            case 286732408 -> p = Provider.PROVIDER_GOOGLE_TRAVEL_DESTINATION;
            case 286732409 -> p = Provider.PROVIDER_GOOGLE_GEO_DATA_UPLOAD;
            case 286732410 -> p = Provider.PROVIDER_GOOGLE_BIZBUILDER_CLEANUP;
            case 286732411 -> p = Provider.PROVIDER_GOOGLE_USER;
            case 286732412 -> p = Provider.PROVIDER_GOOGLE_STATION;
            case 286732413 -> p = Provider.PROVIDER_GOOGLE_GEO_FOOD;
            case 286732414 -> p = Provider.PROVIDER_GOOGLE_GEO_AR;
            case 286732415 -> p = Provider.PROVIDER_GOOGLE_GEO_TEMPORAL;
            case 286732416 -> p = Provider.PROVIDER_GOOGLE_SERVICES_MARKETPLACE;
            case 286732417 -> p = Provider.PROVIDER_GOOGLE_IMT_CLEANUP;
            case 286732418 -> p = Provider.PROVIDER_GOOGLE_GEO_FOOD_MENU;
            case 286732419 -> p = Provider.PROVIDER_GOOGLE_CARENAV;
            case 286732420 -> p = Provider.PROVIDER_GOOGLE_DRIVING_FEEDS;
            case 286732421 -> p = Provider.PROVIDER_GOOGLE_DRIVING_UGC;
            case 286732422 -> p = Provider.PROVIDER_GOOGLE_POLAR;
            case 286732423 -> p = Provider.PROVIDER_GOOGLE_TRIWILD;
            case 286732424 -> p = Provider.PROVIDER_GOOGLE_CROWD_COMPUTE_OPS;
            case 286732425 -> p = Provider.PROVIDER_GOOGLE_SA_FROM_WEB;
            case 286732426 -> p = Provider.PROVIDER_GOOGLE_POI_ALIGNMENT;
            case 286732427 -> p = Provider.PROVIDER_GOOGLE_SA_FROM_HULK;
            case 286732428 -> p = Provider.PROVIDER_GOOGLE_SERVICES_INTERACTIONS;
            case 286732429 -> p = Provider.PROVIDER_GOOGLE_ROADS_UGC_EDITOR;
            case 286732430 -> p = Provider.PROVIDER_GOOGLE_SA_FROM_NG_INFERENCE;
            case 286732431 -> p = Provider.PROVIDER_GOOGLE_GEO_DRIVING_VIZ;
            case 286732432 -> p = Provider.PROVIDER_GOOGLE_GEO_TASKING;
            case 286732433 -> p = Provider.PROVIDER_GOOGLE_CROWDTASK_DATACOMPUTE;
            case 286732434 -> p = Provider.PROVIDER_GOOGLE_CROWDTASK_TASKADS;
            case 286732435 -> p = Provider.PROVIDER_GOOGLE_CROWDTASK_TASKMATE;
            case 286732436 -> p = Provider.PROVIDER_GOOGLE_CROWDTASK_FURBALL;
            case 286732437 -> p = Provider.PROVIDER_GOOGLE_CROWDTASK_ADAP;
            case 286732438 -> p = Provider.PROVIDER_GOOGLE_GPAY;
            case 286732439 -> p = Provider.PROVIDER_GOOGLE_GEO_UGC_TRUSTED_USERS;
            case 286732440 -> p = Provider.PROVIDER_GOOGLE_THIRD_PARTY_DATA_PRODUCTION;
            case 286732441 -> p = Provider.PROVIDER_GOOGLE_GEOTRACKER;
            case 286732442 -> p = Provider.PROVIDER_GOOGLE_LOCAL_LANDMARK_INFERENCE;
            case 286732443 -> p = Provider.PROVIDER_GOOGLE_GEO_CLOSED_LOOP;
            case 286732444 -> p = Provider.PROVIDER_GOOGLE_SA_FROM_MERCHANT_POSTS;
            case 286732445 -> p = Provider.PROVIDER_GOOGLE_CORE_DATA_RIGHTS;
            case 286732446 -> p = Provider.PROVIDER_GOOGLE_SA_FROM_USER_REVIEWS;
            case 286732447 -> p = Provider.PROVIDER_GOOGLE_GEO_CONTENT_FIXER;
            case 286732448 -> p = Provider.PROVIDER_GOOGLE_POLYGON_REFINEMENT;
            case 286732449 -> p = Provider.PROVIDER_GOOGLE_HANASU;
            case 286732450 -> p = Provider.PROVIDER_GOOGLE_FULLRIGHTS_GEO_DATA_UPLOAD;
            case 286732451 -> p = Provider.PROVIDER_GOOGLE_FULLRIGHTS_3P_OUTREACH_UPLOAD;
            case 286732452 -> p = Provider.PROVIDER_GOOGLE_ATTRIBUTION_3P_OUTREACH_UPLOAD;
            case 286732453 -> p = Provider.PROVIDER_GOOGLE_SA_FROM_FOOD_MENUS;
            case 286732454 -> p = Provider.PROVIDER_GOOGLE_GT_CONSISTENCY_EDITS;
            case 286732455 -> p = Provider.PROVIDER_GOOGLE_SA_QUALITY;
            case 286732456 -> p = Provider.PROVIDER_GOOGLE_GDCE_CLEANUP;
            case 286732457 -> p = Provider.PROVIDER_GOOGLE_UGC_QUALITY_CHAINS;
            case 286732458 -> p = Provider.PROVIDER_GOOGLE_ATTRIBUTES_DISCOVERY;
            case 286732459 -> p = Provider.PROVIDER_GOOGLE_GEO_LDE;
            case 286732460 -> p = Provider.PROVIDER_GOOGLE_GEO_SIGNAL_TRACKING;
            case 286732461 -> p = Provider.PROVIDER_GOOGLE_UGC_AGGREGATION;
            case 286732462 -> p = Provider.PROVIDER_GOOGLE_3D_BASEMAP;
            case 286732463 -> p = Provider.PROVIDER_GOOGLE_MAPFACTS_PRIVACY;
            case 286732464 -> p = Provider.PROVIDER_GOOGLE_GT_ALF;
            case 286732465 -> p = Provider.PROVIDER_GOOGLE_GT_OPERATOR_PROVENANCE;
            case 286732466 -> p = Provider.PROVIDER_GOOGLE_LOCAL_SERVICES_ADS;
            case 286732467 -> p = Provider.PROVIDER_GOOGLE_GT_LANE_AUTOMATION;
            case 286732468 -> p = Provider.PROVIDER_GOOGLE_GEO_NG_LOCAL;
            case 286732469 -> p = Provider.PROVIDER_GOOGLE_MAPFACTS_CLEANUP;
            case 286732470 -> p = Provider.PROVIDER_GOOGLE_THIRD_PARTY_UGC;
            case 286732471 -> p = Provider.PROVIDER_GOOGLE_GEO_ISSUE_ADMIN;
            case 286732472 -> p = Provider.PROVIDER_GOOGLE_VACATION_RENTAL_PARTNERS;
            case 286732473 -> p = Provider.PROVIDER_GOOGLE_FEED_PROCESSOR_ROAD_INCIDENTS;
            // 286732474 through 286732479 are unlisted and rejected. The run then covers 286732480
            // through 286732484, and 286732485 through 286785392 are rejected.
            case 286732480 -> p = Provider.PROVIDER_GOOGLE_DYNAMIC_BASEMAP;
            case 286732481 -> p = Provider.PROVIDER_GOOGLE_LOCAL_SERVICES_ADS_EMEA;
            case 286732482 -> p = Provider.PROVIDER_GOOGLE_RWJ_INDIA_FOOD;
            case 286732483 -> p = Provider.PROVIDER_GOOGLE_GTDS;
            case 286732484 -> p = Provider.PROVIDER_GOOGLE_SCALABLE_JOURNEYS;
            // Three cases, 286785393 to 286785395, then the lone 286785441. Ids in
            // 286785396..286785440 and 286785442..286785520 are rejected.
            case 286785393 -> p = Provider.PROVIDER_GOOGLE_MAPMAKER_MOBILE;
            case 286785394 -> p = Provider.PROVIDER_GOOGLE_MAPMAKER_PANCAKE;
            case 286785395 -> p = Provider.PROVIDER_GOOGLE_MAPMAKER_V2;
            case 286785441 -> p = Provider.PROVIDER_GOOGLE_GT_LOCAL_WITH_RIGHTS;
            // Final unbroken run, 286785521 through 286785535. 286785535 is the largest accepted
            // value, so any larger int, up to Integer.MAX_VALUE, is rejected.
            case 286785521 -> p = Provider.PROVIDER_GOOGLE_SYNTHETIC_AREAS;
            case 286785522 -> p = Provider.PROVIDER_GOOGLE_AUTHORITY_PAGE_PHOTOS;
            case 286785523 -> p = Provider.PROVIDER_GOOGLE_CROSS_STREETS;
            case 286785524 -> p = Provider.PROVIDER_GOOGLE_CORRIDORS;
            case 286785525 -> p = Provider.PROVIDER_GOOGLE_BICYCLE_RENTAL;
            case 286785526 -> p = Provider.PROVIDER_GOOGLE_CONCRETE_URLS;
            case 286785527 -> p = Provider.PROVIDER_GOOGLE_LEANBACK;
            case 286785528 -> p = Provider.PROVIDER_GOOGLE_LOCKED_LISTINGS;
            case 286785529 -> p = Provider.PROVIDER_GOOGLE_MONITORING;
            case 286785530 -> p = Provider.PROVIDER_GOOGLE_SPROUT;
            case 286785531 -> p = Provider.PROVIDER_GOOGLE_LOCAL_SEARCH_QUALITY;
            case 286785532 -> p = Provider.PROVIDER_GOOGLE_GOBY;
            case 286785533 -> p = Provider.PROVIDER_GOOGLE_PROBLEM_REPORT;
            case 286785534 -> p = Provider.PROVIDER_GOOGLE_CANDID;
            case 286785535 -> p = Provider.PROVIDER_GOOGLE_BIZBUILDER;
            // This is the one branch that assigns null. Every unlisted id, including all negatives
            // and every gap noted above, ends here, which makes the method return false.
            default -> p = null;
        }

        // Turns the lookup into a yes/no answer. A matched case gives true as long as the constant
        // it assigned is non-null, and the default gives false.
        return p != null;
    }

    /**
     * Answers whether id passes this filter. The level picks either a fixed set written inline or
     * the provider lookup. Every branch ends in a return, so no case falls through to another
     * level's rules. Ids accepted by one level can be rejected by another: id 4 passes at levels 1
     * and 3 but fails at levels 0 and 2.
     */
    @Override
    public final boolean isValid(int id) {
        // The outer switch chooses the rule set, and the inner switch tests the id. Each inner
        // switch has its own default returning false, so the inline levels never consult the
        // provider lookup.
        switch (level) {
            // Level 0 accepts the smallest set of any inline level: only 0 and 1.
            case 0 -> {
                switch (id) {
                    case 0 -> {
                        return true;
                    }
                    // Id 1 is accepted at every inline level, 0 through 3, but not at any other
                    // level. The provider lookup has no case for 1.
                    case 1 -> {
                        return true;
                    }
                    // Any other id, for example 2 or -1, is rejected at level 0.
                    default -> {
                        return false;
                    }
                }
            }
            // Level 1 accepts the eight consecutive ids 0 through 7, each listed as its own case.
            case 1 -> {
                switch (id) {
                    case 0 -> {
                        return true;
                    }
                    case 1 -> {
                        return true;
                    }
                    case 2 -> {
                        return true;
                    }
                    case 3 -> {
                        return true;
                    }
                    case 4 -> {
                        return true;
                    }
                    case 5 -> {
                        return true;
                    }
                    case 6 -> {
                        return true;
                    }
                    case 7 -> {
                        return true;
                    }
                    // Ids outside 0..7 are rejected at level 1. For example, 8 fails here even
                    // though level 3 accepts it.
                    default -> {
                        return false;
                    }
                }
            }
            // Level 2 accepts only 0 through 3, a subset of both the level 1 and the level 3 sets.
            case 2 -> {
                switch (id) {
                    case 0 -> {
                        return true;
                    }
                    case 1 -> {
                        return true;
                    }
                    case 2 -> {
                        return true;
                    }
                    case 3 -> {
                        return true;
                    }
                    // Everything else fails at level 2. For example, id 4 returns false here,
                    // while levels 1 and 3 return true for it.
                    default -> {
                        return false;
                    }
                }
            }
            // Level 3 accepts the run 0 through 4 and then a separate set of larger single values.
            case 3 -> {
                switch (id) {
                    case 0 -> {
                        return true;
                    }
                    case 1 -> {
                        return true;
                    }
                    case 2 -> {
                        return true;
                    }
                    case 3 -> {
                        return true;
                    }
                    case 4 -> {
                        return true;
                    }
                    // 5, 6 and 7 have no case at level 3, so they are rejected even though they
                    // lie between 4 and 8. Acceptance resumes at exactly 8.
                    case 8 -> {
                        return true;
                    }
                    case 16 -> {
                        return true;
                    }
                    case 32 -> {
                        return true;
                    }
                    case 64 -> {
                        return true;
                    }
                    case 128 -> {
                        return true;
                    }
                    // Any unlisted id is rejected at level 3. Examples are 24, which falls between
                    // 16 and 32, and 256, which lies above the largest listed value, 128.
                    default -> {
                        return false;
                    }
                }
            }
            // Every level other than 0 to 3 lands here. That includes LEVEL_4, any larger value
            // and any negative level given to the constructor.
            default -> {
                // Hands the id to the provider lookup. The result here is true only for ids with a
                // case in that table, so, for example, id 0 passes and id 1 fails.
                return isKnownProvider(id);
            }
        }
    }
}
