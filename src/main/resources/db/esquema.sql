-- Tablas del sistema (se crean de nuevo en cada carga)
DROP TABLE IF EXISTS produccion_insumos, produccion_det, produccion_cab,
    receta_pinturadet, receta_pinturacab, productos_pintura, detalle_compra;

CREATE TABLE productos_pintura (
    prp_cod         serial PRIMARY KEY,
    prp_codigo      varchar(30) NOT NULL UNIQUE,
    prp_descripcion varchar(150) NOT NULL,
    prp_stock       numeric(14,2) NOT NULL DEFAULT 0
);

CREATE TABLE receta_pinturacab (
    rcab_id          serial PRIMARY KEY,
    rcab_idproducto  varchar(30) NOT NULL,
    rcab_descripcion varchar(150) NOT NULL,
    rcab_cantidad    numeric(14,2) NOT NULL DEFAULT 1,
    rcab_total       numeric(14,2) NOT NULL DEFAULT 0,
    rcab_borrado     integer NOT NULL DEFAULT 0
);

CREATE TABLE receta_pinturadet (
    rdet_id       serial PRIMARY KEY,
    rdet_idcab    integer NOT NULL REFERENCES receta_pinturacab (rcab_id),
    rdet_idprod   varchar(30) NOT NULL,
    rdet_detalle  varchar(150) NOT NULL,
    rdet_cantidad numeric(14,2) NOT NULL,
    rdet_precio   numeric(14,2) NOT NULL,
    rdet_total    numeric(14,2) NOT NULL
);

CREATE TABLE produccion_cab (
    pcab_id       serial PRIMARY KEY,
    pcab_idreceta integer,
    pcab_fecha    date NOT NULL,
    pcab_cantidad integer NOT NULL,
    pcab_obs      varchar(250),
    pcab_total    numeric(14,2) NOT NULL,
    pcab_usuario  integer NOT NULL,
    pcab_maquina  varchar(100),
    pcab_borrado  integer NOT NULL DEFAULT 0
);

CREATE TABLE produccion_det (
    pdet_id           serial PRIMARY KEY,
    pdet_idproduccion integer NOT NULL REFERENCES produccion_cab (pcab_id),
    pdet_idreceta     integer NOT NULL,
    pdet_codbarra     varchar(30) NOT NULL,
    pdet_detalle      varchar(150),
    pdet_cantidad     numeric(14,2) NOT NULL,
    pdet_total        numeric(14,2) NOT NULL
);

CREATE TABLE produccion_insumos (
    ipro_id            serial PRIMARY KEY,
    ipro_idproduccion  integer NOT NULL REFERENCES produccion_cab (pcab_id),
    ipro_idreceta      integer NOT NULL,
    idpro_codigoreceta varchar(30) NOT NULL,
    idpro_detareceta   varchar(150),
    idpro_fecha        date NOT NULL
);

CREATE TABLE detalle_compra (
    dc_id                serial PRIMARY KEY,
    dc_descripcion       varchar(150) NOT NULL,
    dc_fechaaprox        date,
    dc_fechaiquique      date,
    dc_fechasalidaapy    date,
    dc_fechallegadapy    date,
    dc_fechapuerto       date,
    dc_fechapuertopilar  date,
    dc_fechapuertoseguro date
);
