-- Datos de ejemplo
INSERT INTO productos_pintura (prp_codigo, prp_descripcion, prp_stock) VALUES
    ('1001', 'PINTURA LATEX BLANCA 20L', 10),
    ('1002', 'PINTURA LATEX GRIS 20L', 4),
    ('1003', 'PINTURA ESMALTE ROJO 4L', 6),
    ('2001', 'PIGMENTO BLANCO', 100),
    ('2002', 'RESINA ACRILICA', 80),
    ('2003', 'AGUA DESTILADA', 200),
    ('2004', 'PIGMENTO ROJO', 0),
    ('2005', 'PIGMENTO NEGRO', 50);

INSERT INTO receta_pinturacab (rcab_idproducto, rcab_descripcion, rcab_cantidad, rcab_total, rcab_borrado) VALUES
    ('1001', 'PINTURA LATEX BLANCA 20L', 1, 150000, 0),
    ('1002', 'PINTURA LATEX GRIS 20L', 1, 112000, 0),
    ('1003', 'PINTURA ESMALTE ROJO 4L', 1, 61000, 0),
    ('1003', 'PINTURA ESMALTE ROJO 4L (ANTERIOR)', 1, 50000, 1);

INSERT INTO receta_pinturadet (rdet_idcab, rdet_idprod, rdet_detalle, rdet_cantidad, rdet_precio, rdet_total) VALUES
    (1, '2001', 'PIGMENTO BLANCO', 5, 12000, 60000),
    (1, '2002', 'RESINA ACRILICA', 3, 25000, 75000),
    (1, '2003', 'AGUA DESTILADA', 10, 1500, 15000),
    (2, '2001', 'PIGMENTO BLANCO', 4, 12000, 48000),
    (2, '2005', 'PIGMENTO NEGRO', 1, 14000, 14000),
    (2, '2002', 'RESINA ACRILICA', 2, 25000, 50000),
    (3, '2004', 'PIGMENTO ROJO', 2, 18000, 36000),
    (3, '2002', 'RESINA ACRILICA', 1, 25000, 25000),
    (4, '2004', 'PIGMENTO ROJO', 2, 25000, 50000);

INSERT INTO detalle_compra (dc_descripcion, dc_fechaaprox, dc_fechaiquique) VALUES
    ('TOYOTA HILUX 2018 - CHASIS 4512', '2026-10-05', '2026-10-20'),
    ('NISSAN FRONTIER 2019 - CHASIS 7781', '2026-11-02', NULL),
    ('KIA SPORTAGE 2017 - CHASIS 3390', NULL, NULL),
    ('HYUNDAI TUCSON 2020 - CHASIS 1204', NULL, NULL);
